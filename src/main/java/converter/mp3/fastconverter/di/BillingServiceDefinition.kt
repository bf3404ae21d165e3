/*
 * Supplies the BillingService as a BillingServiceImpl built from the Application plus the license,
 * Amplitude and Analytics singletons. Kotlin evaluates the arguments left to right, so
 * ILicenseService is resolved before AmplitudeUtils. If any binding is missing, resolution throws
 * before the service is built.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.services.BillingService
import converter.mp3.fastconverter.services.BillingServiceImpl
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingServiceDefinition : Function2<Scope, ParametersHolder, BillingService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BillingService {
        return BillingServiceImpl(
            scope.androidApplication(),
            scope.get<ILicenseService>(),
            scope.get<AmplitudeUtils>(),
            scope.get<Analytics>()
        )
    }
}
