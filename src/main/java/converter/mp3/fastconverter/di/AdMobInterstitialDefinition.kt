/*
 * Supplies the AdMobInterstitial binding as a VideoMasterAdsController built on the shared
 * Settings and ActivityProvider singletons. The parameters holder is ignored, so callers cannot
 * change how the controller is built.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.advertise.AdMobInterstitial
import converter.mp3.fastconverter.utils.advertise.VideoMasterAdsController
import converter.mp3.fastconverter.utils.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdMobInterstitialDefinition : Function2<Scope, ParametersHolder, AdMobInterstitial> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdMobInterstitial {
        return VideoMasterAdsController(scope.get<Settings>(), scope.get<ActivityProvider>())
    }
}
