/*
 * Runs the in-app review as a Completable: it requests a review flow, then launches it with that
 * request's result, and completes or fails with the failing task's exception. openPlayMarket opens
 * this app's store page through ExternalUsageUtils.
 */
package converter.mp3.fastconverter.utils.rates

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

import converter.mp3.fastconverter.utils.ExternalUsageUtils

import io.reactivex.Completable

/**
 * Google Play's in-app review flow; the store page is the fallback.
 */
class AppReviewHelperImpl : AppReviewHelper {

    override fun start(activity: Activity): Completable = Completable.create { emitter ->
        val manager = ReviewManagerFactory.create(activity)
        // Both tasks report through completion listeners, so the Completable ends only when the
        // launched flow ends or the request fails.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                // tryOnError drops the error rather than sending it to the global handler when the
                // subscriber has already disposed.
                emitter.tryOnError(request.exception ?: IllegalStateException("review request failed"))
                return@addOnCompleteListener
            }
            manager.launchReviewFlow(activity, request.result).addOnCompleteListener { flow ->
                if (flow.isSuccessful) {
                    emitter.onComplete()
                } else {
                    emitter.tryOnError(flow.exception ?: IllegalStateException("review flow failed"))
                }
            }
        }
    }

    override fun openPlayMarket(activity: Activity) {
        // Null makes ExternalUsageUtils use the activity's own package name.
        ExternalUsageUtils.openPlayMarket(activity, null)
    }
}
