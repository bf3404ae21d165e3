package converter.mp3.fastconverter.utils.rates

import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel
import converter.mp3.fastconverter.utils.settings.Settings

import java.util.Date

/**
 * The dialog is due once enough conversions were made, unless feedback was already sent or the
 * user postponed it to a later date.
 */
class RateUsCheckerImpl(private val settings: Settings) : RateUsChecker {

    override fun isNeedToShowRateDialog(): Boolean {
        // Sent feedback blocks the dialog for good, whatever the count or date.
        return !settings.isFeedbackSent &&
                settings.sessionConversionCount >= RateUsViewModel.CONVERSION_BEFORE_SHOW &&
                !Date().before(settings.showLateDate)
    }
}
