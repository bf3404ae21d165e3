/*
 * Builds the application-wide billing service from a Context, the license service and the
 * Amplitude helper, so billing depends on both the license and the analytics bindings.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import studio.mp3.srstudio.utils.billing.BillingService;
import studio.mp3.srstudio.utils.billing.IBillingService;

@Module
public class BillingServiceModule {
    /**
     * Singleton scope gives one BillingService per component to every class that injects
     * IBillingService.
     */
    @Singleton
    @Provides
    public IBillingService provideBillingService(Context context, ILicenseService licenseService,
                                                 IAmplitudeUtils amplitudeUtils) {
        return new BillingService(context, licenseService, amplitudeUtils);
    }
}
