/*
 * Orders currencies alphabetically by code, so equal codes count as the same TreeMap key.
 */
package converter.mp3.fastconverter.utils

import java.util.Comparator
import java.util.Currency

internal object CurrencyCodeComparator : Comparator<Currency> {
    override fun compare(c1: Currency, c2: Currency): Int {
        return c1.currencyCode.compareTo(c2.currencyCode)
    }
}
