/*
 * Declares one yes-or-no query that decides whether a rating dialog should be shown.
 */
package converter.mp3.fastconverter.utils.rates

interface RateUsChecker {
    fun isNeedToShowRateDialog(): Boolean
}
