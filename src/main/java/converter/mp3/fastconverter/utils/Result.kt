/*
 * Outcome of an operation: Success carries any value, Error a throwable.
 */
package converter.mp3.fastconverter.utils

sealed class Result {
    data class Success(val result: Any?) : Result()
    data class Error(val exception: Throwable) : Result()
}
