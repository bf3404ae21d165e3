/*
 * Supplies the bottom time editor view model to Koin, resolving its one constructor argument from
 * the scope by type and ignoring call parameters.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.bottomtimeeditor.viewmodel.BottomTimeEditorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BottomTimeEditorViewModelDefinition : Function2<Scope, ParametersHolder, BottomTimeEditorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BottomTimeEditorViewModel(scope.get())
}
