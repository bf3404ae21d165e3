/*
 * Keeps the app's license flag in three places at once: a LiveData that observers watch, an
 * analytics user property and the persisted settings. The LiveData starts from the stored flag,
 * and each transition method updates all three together.
 */
package converter.mp3.fastconverter.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.settings.Settings

class LicenseService(
    private val settings: Settings,
    private val amplitudeUtils: AmplitudeUtils
) : ILicenseService {

    private val _isLicensed: MutableLiveData<Boolean> = MutableLiveData(settings.isLicensed)

    override fun isLicensed(): LiveData<Boolean> = _isLicensed

    override fun purchasedLicense(sku: String, time: Long) {
        _isLicensed.postValue(true)
        amplitudeUtils.setUserProperty("isLicensed", "True")
        settings.isLicensed = true
        // Only a purchase records a time; licenseIsEnded leaves the stored purchase time as it
        // was.
        settings.purchaseTime = time
    }

    override fun licenseIsEnded() {
        _isLicensed.postValue(false)
        amplitudeUtils.setUserProperty("isLicensed", "False")
        settings.isLicensed = false
    }
}
