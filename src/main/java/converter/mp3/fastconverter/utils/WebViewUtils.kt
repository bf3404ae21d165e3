/*
 * Reports whether the Android System WebView package is present by asking the package manager for
 * its info; a NameNotFoundException means it is absent and yields false.
 */
package converter.mp3.fastconverter.utils

import android.content.Context
import android.content.pm.PackageManager

class WebViewUtils {
    companion object {
        fun isWebViewInstalled(context: Context): Boolean {
            val installed = try {
                context.packageManager.getPackageInfo("com.google.android.webview", 0) != null
            } catch (err: PackageManager.NameNotFoundException) {
                false
            }
            return installed
        }
    }
}
