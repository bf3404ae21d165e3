/*
 * Lets a holder expose the dependency-injection component it owns.
 */
package converter.mp3.fastconverter.dagger;

public interface IHasComponent<T> {
    T getComponent();
}
