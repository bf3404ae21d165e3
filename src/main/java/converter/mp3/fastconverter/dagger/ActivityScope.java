/*
 * Runtime-retained Dagger scope that marks bindings shared within one ActivityComponent.
 */
package converter.mp3.fastconverter.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
