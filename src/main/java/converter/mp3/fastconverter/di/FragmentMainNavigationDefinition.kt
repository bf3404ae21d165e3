/*
 * Creates a new FragmentMainNavigation for Koin with no arguments, reading neither the scope nor
 * the definition parameters.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.mainView.FragmentMainNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FragmentMainNavigationDefinition : Function2<Scope, ParametersHolder, FragmentMainNavigation> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FragmentMainNavigation =
    FragmentMainNavigation()
}
