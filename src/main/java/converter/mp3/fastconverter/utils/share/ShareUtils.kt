/*
 * Saving a media file into the device's shared media collection and sharing it with other apps.
 */
package converter.mp3.fastconverter.utils.share

import android.content.Context

interface ShareUtils {

    fun saveToMediaStore(context: Context, path: String, fileName: String)

    fun shareFile(context: Context, path: String)

}
