package converter.mp3.fastconverter.mainView

import android.app.Activity
import android.content.res.Resources
import android.widget.Toast

import androidx.core.content.ContextCompat

import converter.mp3.fastconverter.R

/**
 * Checks that the app's drawables can be loaded. An install with missing resources (e.g. a
 * partial copy of the app) cannot show its screens, so the activity is closed with a message
 * instead of crashing later.
 */
object DrawablesValidator {

    fun ensureDrawablesValid(activity: Activity) {
        val icon = activity.applicationInfo.icon
        // 0 means no icon resource is set, so there is nothing to check.
        if (icon == 0) {
            return
        }
        try {
            ContextCompat.getDrawable(activity, icon)
        } catch (e: Resources.NotFoundException) {
            Toast.makeText(activity, R.string.text_toast_something_was_happened, Toast.LENGTH_LONG).show()
            // finish() only schedules the close. The caller's code after this call still runs.
            activity.finish()
        }
    }
}
