package converter.mp3.fastconverter.utils

object FuncHelper {

    /**
     * Runs the block and swallows any exception it throws.
     */
    fun safeCall(block: () -> Unit) {
        // Only Exception is caught; an Error such as OutOfMemoryError still propagates.
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
