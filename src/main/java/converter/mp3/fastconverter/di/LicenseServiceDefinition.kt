/*
 * Binds the license service interface to its concrete class for Koin, constructing it with two
 * dependencies resolved from the scope by the constructor's declared parameter types.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.services.LicenseService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LicenseServiceDefinition : Function2<Scope, ParametersHolder, ILicenseService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ILicenseService =
        LicenseService(scope.get(), scope.get())
}
