/*
 * Resolves currency symbols as written in a locale that actually uses the currency.
 */
package converter.mp3.fastconverter.utils.currency

import java.util.Currency
import java.util.Locale
import java.util.TreeMap

class CurrencyHelperImpl : CurrencyHelper {

    /**
     * Currency is not Comparable, so the TreeMap orders its keys by currency code.
     */
    private var currencyLocaleMap: TreeMap<Currency, Locale>? =
        TreeMap { c1: Currency, c2: Currency -> c1.currencyCode.compareTo(c2.currencyCode) }

    /**
     * Maps each currency to a locale that uses it, and later locales overwrite earlier ones for
     * the same currency. Locales whose currency lookup throws are skipped.
     */
    init {
        val locale = Locale.getAvailableLocales()
        for (loc in locale) {
            try {
                val currency = Currency.getInstance(loc)
                currencyLocaleMap?.put(currency, loc)
            } catch (exc: Exception) {
            }
        }

    }

    override fun getCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        // The symbol is formatted for the mapped locale, not for the device locale. An unknown
        // code makes Currency.getInstance throw before this point.
        return if (currencyLocaleMap != null) currency.getSymbol(currencyLocaleMap!![currency])
        else currencyCode
    }
}
