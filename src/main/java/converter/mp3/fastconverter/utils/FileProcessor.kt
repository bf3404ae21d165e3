package converter.mp3.fastconverter.utils

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileNotFoundException

/**
 * Copies and downloads files into the app's cache folder and removes them from there again.
 */
class FileProcessor(private val context: Context) {

    /**
     * Built on the first download only; copying to the cache never creates the client.
     */
    private val httpClient by lazy { OkHttpClient() }

    /**
     * Copies the content behind the uri into a new cache file named prefix + random + suffix and
     * returns its path. Throws when the uri cannot be read.
     */
    fun copyDataToCache(uri: Uri, prefix: String, suffix: String): String {
        // createTempFile puts a random part between prefix and suffix, so two copies never share a
        // file; the prefix needs at least three characters or it throws.
        val file = File.createTempFile(prefix, suffix, context.cacheDir)
        try {
            val input = context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException("Unable to open $uri")
            input.use { file.outputStream().use { output -> it.copyTo(output) } }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return file.absolutePath
    }

    /**
     * Deletes the file only when it lies in one of the app's cache folders; null is ignored.
     */
    fun deleteIfCache(path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        val file = File(path)
        val cacheDirs = listOfNotNull(context.cacheDir, context.externalCacheDir)
        // The separator is appended so a sibling folder whose name starts with the cache folder's
        // name does not match.
        if (cacheDirs.any { file.absolutePath.startsWith(it.absolutePath + File.separator) }) {
            file.delete()
        }
    }

    /**
     * Downloads the image at url into the cache folder, named after the track, on an io thread.
     * Emits the file path, or "" when the server gives no image.
     */
    fun downloadAlbumArtwork(url: String, name: String?): Single<String> {
        return Single.fromCallable<String> {
            val request = Request.Builder().url(url).build()
            httpClient.newCall(request).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    return@fromCallable ""
                }
                // Named after the track, so the same track overwrites its earlier artwork; slashes
                // are replaced so the name cannot form subfolders.
                val file = File(context.cacheDir, "img_" + (name ?: "artwork").replace('/', '_') + ".png")
                val size = file.outputStream().use { body.byteStream().copyTo(it) }
                // An empty body would leave an empty image; it is removed and reported as no
                // image.
                if (size == 0L) {
                    file.delete()
                    return@fromCallable ""
                }
                file.absolutePath
            }
        }.subscribeOn(Schedulers.io())
    }
}
