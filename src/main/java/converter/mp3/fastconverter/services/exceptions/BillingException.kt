/*
 * Exception for billing failures, offering the four standard Exception constructor forms.
 */
package converter.mp3.fastconverter.services.exceptions

class BillingException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
