/*
 * Declares two Activity-based operations, one returned as a Completable that signals when it
 * finishes.
 */
package converter.mp3.fastconverter.utils.rates

import android.app.Activity

import io.reactivex.Completable

interface AppReviewHelper {

    fun start(activity: Activity): Completable

    fun openPlayMarket(activity: Activity)
}
