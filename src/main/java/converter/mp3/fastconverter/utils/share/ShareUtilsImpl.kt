/*
 * Copies a media file into the shared audio or video MediaStore collection, or offers it to other
 * apps through a share chooser. Both public methods get a MIME type from getMimeType. That MIME
 * type picks the collection or the intent type. Failures become toast messages, and unexpected
 * ones are also logged through the injected analytics. Saving inserts a row, streams the file's
 * bytes into it and, on Android Q and later, clears the pending flag as the last step. Any failure
 * deletes the row that was inserted.
 */
package converter.mp3.fastconverter.utils.share

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.system.ErrnoException
import android.system.OsConstants
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.extensions.showSystemMessage
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FileUtils
import converter.mp3.fastconverter.utils.MediaContentUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.io.copyTo

class ShareUtilsImpl(
    private val analytics: Analytics,
) : ShareUtils {

    companion object {
        private const val extraSubject = "Converted by VideoMaster Tools"
        private const val extraText = "Converted by VideoMaster Tools"
        /**
         * Saving falls back to this type, and it does not start with "audio". A file whose type
         * can't be resolved therefore goes into the video collection.
         */
        private const val unknownMimeType = "unknown"
        private const val mp4MimeType = "video/mp4"
        private const val MusicDirectory = "Music"
    }

    override fun saveToMediaStore(
        context: Context,
        path: String,
        fileName: String
    ) {
        // These are declared outside the try so that the catch can delete the inserted row and the
        // finally can close the stream.
        var uri: Uri? = null
        var fileOutputStream: OutputStream? = null
        val contentResolver = context.contentResolver
        val mimeType = getMimeType(context, path)
        // For example, "audio/mpeg" selects the Audio collection (and, before Q, the Music
        // folder), while "video/mp4" or "unknown" selects the Video collection.
        val isMusic = mimeType.startsWith("audio")

        try {
            val values = ContentValues()
            val file = File(path)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Audio.AudioColumns.TITLE, fileName)
            values.put(MediaStore.MediaColumns.SIZE, file.length())
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // DATE_ADDED is stored in seconds, so the millisecond clock is divided by 1000.
            values.put(
                MediaStore.MediaColumns.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A pending row stays hidden from other apps until the copy below finishes and the
                // flag is reset to 0.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            } else {
                // Before Q, only audio gets an explicit DATA path under external storage's Music
                // folder. Video rows are inserted without a path.
                if (isMusic) {
                    val saveFolder = MusicDirectory
                    val saveDirectory =
                        Environment.getExternalStorageDirectory().toString() + "/" + saveFolder
                    val folder = File(saveDirectory)
                    if (!folder.exists()) folder.mkdir()

                    val savePath = "$saveDirectory/$fileName"

                    val previousFile = File(savePath)
                    // An existing file with the same name stops the save after a toast, before any
                    // row is inserted.
                    if (previousFile.exists()) {
                        context.showSystemMessage("$fileName exist", true)
                        return
                    }

                    values.put(MediaStore.MediaColumns.DATA, savePath)
                }
            }

            val collection = if (isMusic) {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            // A null result is turned into an exception so that it takes the same toast-and-log
            // path in the catch.
            uri = contentResolver.insert(collection, values)
                ?: throw NullPointerException("Uri insert failed")
            fileOutputStream = contentResolver.openOutputStream(uri)
            val fileInputStream = FileInputStream(file)
            // use closes only the input stream. The output stream is closed in the finally.
            fileInputStream.use { it.copyTo(fileOutputStream!!) }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The values are cleared so that the update changes only IS_PENDING and does not
                // rewrite the other columns.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(uri, values, null, null)
            }
        } catch (e: Exception) {
            val cause = e.cause
            // A write that fails with ENOSPC (an IOException caused by that errno) shows a
            // not-enough-space toast and is not logged. Every other failure shows a generic toast
            // and is logged.
            if (e is IOException && cause is ErrnoException && cause.errno == OsConstants.ENOSPC) {
                context.showSystemMessage(R.string.text_toast_not_enough_space, true)
            } else {
                context.showSystemMessage(R.string.text_toast_something_was_happened, true)
                analytics.logException(
                    ShareUtilsException("$fileName - \"$mimeType\"", e)
                )
            }
            // Removes the partly written or still-pending row, so no broken entry is left in the
            // collection.
            uri?.let { uri -> contentResolver.delete(uri, null, null) }
        } finally {
            fileOutputStream?.close()
        }
    }

    override fun shareFile(context: Context, path: String) {
        val file = File(path)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, extraSubject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, extraText)

        // Sharing defaults to mp4 rather than "unknown" when no type can be resolved.
        val mimeType = getMimeType(context, path, mp4MimeType)
        try {
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileUtils.getUriForFile(
                    context,
                    "mega.video.converter.provider",
                    file
                )
            )
            // The read grant lets the receiving app open the content URI. It is set here and on
            // the chooser intent.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            shareIntent.type = mimeType
            try {
                context.startActivity(
                    Intent
                        .createChooser(shareIntent, "send")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            } catch (ex: ActivityNotFoundException) {
                // If no activity can handle the chooser, a cant-open toast is shown and nothing is
                // logged.
                context.showSystemMessage(R.string.cant_open_file, true)
            }
        } catch (e: Exception) {
            // Other failures, such as failing to build the content URI, are toasted and logged.
            context.showSystemMessage(R.string.text_toast_something_was_happened, true)
            analytics.logException(
                ShareUtilsException("${file.name} - \"$mimeType\"", e)
            )
        }
    }

    /**
     * The extension is lowercased, so "clip.MKV" maps to mp4. A path with no dot gives "", which
     * falls through to MediaContentUtils and then to defaultValue if that returns null.
     */
    private fun getMimeType(
        context: Context,
        path: String,
        defaultValue: String = unknownMimeType
    ): String {
        // mkv and avi files are reported as mp4
        return when (path.substringAfterLast('.', "").lowercase()) {
            "mkv", "avi" -> mp4MimeType
            else -> MediaContentUtils.getFileMimeType(context, path)
                ?: defaultValue
        }
    }
}
