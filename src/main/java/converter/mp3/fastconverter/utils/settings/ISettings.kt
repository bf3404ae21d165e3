/*
 * Exposes read-only start and license flags, plus writable recording counters and output path.
 */
package converter.mp3.fastconverter.utils.settings

interface ISettings {
    val isFirstStart: Boolean
    val isLicensed: Boolean
    var lastRecordTime: Long
    var dailyRecordsCount: Int
    var outputPath: String
}
