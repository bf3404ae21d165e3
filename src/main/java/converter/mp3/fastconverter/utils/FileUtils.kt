package converter.mp3.fastconverter.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

class FileUtils {
    companion object {

        /**
         * A content uri for the file, served by the app's FileProvider under the given authority.
         */
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            // The file must lie in a folder declared in the provider's paths, or FileProvider
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, authority, file)
        }

        fun removeFile(path: String) {
            val file = File(path)
            // A missing file is skipped; the result of delete is not checked.
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * Success with the free bytes (Long) of the app's movies folder, where conversions are
         * written; Error when the folder is unavailable.
         */
        fun getDirectoryMoviesFreeSpace(context: Context): Result {
            return try {
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                    ?: return Result.Error(IllegalStateException("Movies directory is unavailable"))
                // usableSpace counts what this app may write, which can be less than the free
                // space.
                Result.Success(dir.usableSpace)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

        fun getFileSizeRepresentation(bytes: Long): String {
            return FilePathUtils.getFileSizeReprezentation(bytes)
        }
    }
}
