/*
 * Exception wrapped around a caught failure, with the file name and MIME type, before it goes to
 * analytics.
 */
package converter.mp3.fastconverter.utils.share

class ShareUtilsException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
