/*
 * Supplies the video filter view model to Koin; each of its three constructor arguments is
 * resolved from the scope by declared type, and call parameters are ignored.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.videofilter.viewmodel.VideoFilterViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoFilterViewModelDefinition : Function2<Scope, ParametersHolder, VideoFilterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoFilterViewModel =
        VideoFilterViewModel(scope.get(), scope.get(), scope.get())
}
