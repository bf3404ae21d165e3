/*
 * Supplies the ActivityProvider binding as a new ActivityProviderImpl that needs no other
 * bindings, so it can be resolved at any point, including while the ads controller is being built.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.activity_provider.ActivityProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivityProviderDefinition : Function2<Scope, ParametersHolder, ActivityProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivityProvider {
        return ActivityProviderImpl()
    }
}
