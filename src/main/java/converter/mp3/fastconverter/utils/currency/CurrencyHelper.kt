/*
 * Contract for turning an ISO currency code into a display symbol.
 */
package converter.mp3.fastconverter.utils.currency

interface CurrencyHelper {
    fun getCurrencySymbol(currencyCode: String): String
}
