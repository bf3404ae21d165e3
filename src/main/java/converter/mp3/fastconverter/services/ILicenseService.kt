/*
 * Contract for license state: observable status, purchase recording, and expiry.
 */
package converter.mp3.fastconverter.services

import androidx.lifecycle.LiveData

interface ILicenseService {
    fun isLicensed(): LiveData<Boolean>
    fun purchasedLicense(sku: String, time: Long)
    fun licenseIsEnded()
}
