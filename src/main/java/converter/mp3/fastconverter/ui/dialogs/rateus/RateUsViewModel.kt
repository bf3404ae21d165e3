/*
 * Holds the state and flow of the rating dialog. The chosen score lives in rate; send routes it
 * either to the review flow or to a feedback e-mail, then marks feedback as sent and logs it.
 * close postpones the next showing. bindView must run first, because the model reaches the dialog
 * only through the weak reference it sets.
 */
package converter.mp3.fastconverter.ui.dialogs.rateus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.email.EmailSender
import converter.mp3.fastconverter.utils.rates.AppReviewHelper
import converter.mp3.fastconverter.utils.settings.Settings

import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit

class RateUsViewModel(
    private val settings: Settings,
    private val amplitude: AmplitudeUtils,
    private val analytics: Analytics,
    private val appReviewHelper: AppReviewHelper,
    private val emailSender: EmailSender,
    private val activityProvider: ActivityProvider
) : ViewModel() {

    /**
     * Weak, so the model, which can outlive the fragment, never keeps a dismissed dialog alive; it
     * stays null until bindView.
     */
    private var _view: WeakReference<RateUsView>? = null
    /**
     * 0 means no score chosen yet, and send ignores it.
     */
    private val _rate = MutableLiveData<Int>(0)
    val rate: LiveData<Int> = _rate

    fun setRate(value: Int) {
        _rate.postValue(value)
    }

    fun send() {
        val rate = rate.value ?: return
        if (rate == 0) return
        // High ratings go to the store review flow, low ones are sent by e-mail
        if (rate > 3) {
            // The review flow needs a current activity; without one, send does nothing.
            val activity = activityProvider.activity ?: return
            appReviewHelper
                .start(activity)
                .subscribe(
                    {
                        // The dialog closes only when the review succeeds; on error it stays open
                        // and the store page opens instead.
                        onCompleteOfSubmittingFeedback()
                        _view?.get()?.close()
                    },
                    {
                        amplitude.logEvent("ratingSendError", mapOf("message" to (it.message ?: "unknown")))
                        appReviewHelper.openPlayMarket(activity)
                    }
                )
        } else {
            // sendEmailSafe catches its own errors, so the steps below run whether or not the
            // e-mail went out.
            sendEmailSafe(rate)
            onCompleteOfSubmittingFeedback()
            close()
        }
    }

    fun close() {
        analytics.sendRateDialogEvent("step_1", "show_later")

        // With DAYS_BEFORE_SHOW_AGAIN = 2, this is now plus 172,800,000 ms.
        settings.showLateDate = Date(Date().time + TimeUnit.DAYS.toMillis(DAYS_BEFORE_SHOW_AGAIN.toLong()))
        _view?.get()?.close()
    }

    fun bindView(view: RateUsView) {
        _view = WeakReference(view)
        amplitude.logEvent("ratingShow")
        analytics.sendRateDialogEvent("step_1", "show")
    }

    private fun onCompleteOfSubmittingFeedback() {
        settings.setFeedbackSent()
        val rating = rate.value
        amplitude.logEvent("ratingSend", mapOf("score" to rating.toString()))
        analytics.sendRateDialogEvent("step_1", "$rating")
    }

    private fun sendEmailSafe(rating: Int) {
        try {
            // The subject carries the score, so a rate of 2 gives "MASTER TOOLS FEEDBACK: RATE 2";
            // the body is empty.
            emailSender.send(FEEDBACK_EMAIL, "$FEEDBACK_SUBJECT: RATE $rating", "")
        } catch (e: Exception) {
            _view?.get()?.showErrorToast()
            analytics.logException(e)
            amplitude.logEvent("ratingSendError", mapOf("message" to "Email sending error: ${e.message ?: "unknown"}"))
        }
    }

    companion object {
        const val FEEDBACK_EMAIL = "feedback@app-support.example"
        const val FEEDBACK_SUBJECT = "MASTER TOOLS FEEDBACK"
        const val CONVERSION_BEFORE_SHOW = 1
        private const val DAYS_BEFORE_SHOW_AGAIN = 2
    }
}
