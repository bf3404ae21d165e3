/*
 * Contract for handing an outgoing email to another app.
 */
package converter.mp3.fastconverter.utils.email

interface EmailSender {

    fun send(to: String, subject: String, body: String)

}
