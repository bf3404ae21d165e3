/*
 * Declares one operation that shares the file at a given path.
 */
package converter.mp3.fastconverter.utils.share

interface IShareUtils {
    fun shareFile(path: String)
}
