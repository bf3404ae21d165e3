/*
 * Supplies RateUsDialog with the Analytics singleton. Because it is registered as a single, every
 * request receives the same dialog object.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsDialog
import converter.mp3.fastconverter.utils.Analytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RateUsDialogDefinition : Function2<Scope, ParametersHolder, RateUsDialog> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RateUsDialog {
        return RateUsDialog(scope.get<Analytics>())
    }
}
