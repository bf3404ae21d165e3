/*
 * Declares the app's persisted preferences as properties; isFirstStart and isFeedbackSent are
 * read-only, and the latter changes only through setFeedbackSent.
 */
package converter.mp3.fastconverter.utils.settings

import java.util.Date

interface Settings {
    val isFirstStart: Boolean
    var isLicensed: Boolean
    var outputPath: String
    var dailyRecordsCount: Int
    var lastRecordTime: Long
    val isFeedbackSent: Boolean
    fun setFeedbackSent()
    var sessionConversionCount: Int
    var showLateDate: Date
    var purchaseTime: Long
    var isPersonalisedAdsSettingsVisible: Boolean
    var isShowPersonalisedAds: Boolean
    var countryCode: String?
    var isPrivacyPolicyAccepted: Boolean
    var sortOrder: Int
    var isWebViewInstalled: Boolean
}
