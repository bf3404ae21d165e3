/*
 * Builds a currency-to-locale table once at construction, then shows a currency's symbol as
 * written in a locale that uses it, or returns the code when no locale matched.
 */
package converter.mp3.fastconverter.utils

import java.util.Currency
import java.util.Locale
import java.util.TreeMap

class CurrencyHelper : ICurrencyHelper {
    var currencyLocaleMap: TreeMap<Currency, Locale>? =
        TreeMap(CurrencyCodeComparator)
    init {
        for (locale in Locale.getAvailableLocales()) {
            try {
                val currency = Currency.getInstance(locale)
                // Locales sharing a currency overwrite each other, so the last one listed wins.
                currencyLocaleMap!![currency] = locale
            } catch (ignored: Exception) {
            }

        }
    }

    override fun getCurrencySymbol(currencyCode: String): String {
        // Throws for strings that are not ISO 4217 codes.
        val currency = Currency.getInstance(currencyCode)
        val map = currencyLocaleMap
        return map?.get(currency)?.let { currency.getSymbol(it) } ?: currencyCode
    }
}
