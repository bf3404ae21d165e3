/*
 * Shows a toast from a string or a string resource, long or short by flag. The resource form looks
 * up the text and calls the string form. The top-level wrapper takes the context as an argument,
 * for Java callers.
 */
package converter.mp3.fastconverter.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showSystemMessage(message: String, isLong: Boolean) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun Context.showSystemMessage(@StringRes messageRes: Int, isLong: Boolean) {
    showSystemMessage(getString(messageRes), isLong)
}

@JvmName("showSystemMessageIn")
fun showSystemMessage(context: Context, @StringRes messageRes: Int, isLong: Boolean) {
    context.showSystemMessage(messageRes, isLong)
}
