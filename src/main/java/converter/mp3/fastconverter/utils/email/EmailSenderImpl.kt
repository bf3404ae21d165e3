/*
 * Sends an email by starting an ACTION_SEND intent with the recipient, subject and body as extras.
 */
package converter.mp3.fastconverter.utils.email

import android.content.Context
import android.content.Intent
import converter.mp3.fastconverter.R
import java.util.Locale

class EmailSenderImpl(val context: Context) : EmailSender {
    override fun send(to: String, subject: String, body: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        val packageManager = context.packageManager
        // Lists the activities that can handle the send intent, so one of them can be picked
        // directly.
        val activities = packageManager.queryIntentActivities(emailIntent, 0)

        // Prefer the Gmail app when it is installed
        val activity = activities.find { info ->
            info.activityInfo.packageName
                .endsWith(".gm") || info.activityInfo.name.lowercase(Locale.getDefault())
                .contains("gmail")
        }

        if (activity != null) {
            val name = activity.activityInfo.packageName
            // Setting the class name makes the intent explicit, so it opens that activity with no
            // chooser.
            emailIntent.setClassName(name, activity.activityInfo.name)
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity.
            context.startActivity(emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            // With no matching activity, the user picks a handler from the system chooser, titled
            // by a string resource.
            val chooserIntent = Intent.createChooser(
                emailIntent,
                context.getString(R.string.send_email_chooser_text)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooserIntent)
        }
    }
}
