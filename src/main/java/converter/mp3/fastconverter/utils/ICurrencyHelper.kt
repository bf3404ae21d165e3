/*
 * Declares a lookup that turns a currency code into a display symbol.
 */
package converter.mp3.fastconverter.utils

interface ICurrencyHelper {
    fun getCurrencySymbol(currencyCode: String): String
}
