/*
 * Carries an optional, nullable message text about a long-running process.
 */
package converter.mp3.fastconverter.messages

data class NeedToShowLongProcessMessage(val message: String?)
