/*
 * Pairs a sku string with a flag for whether it is purchased.
 */
package converter.mp3.fastconverter.messages

data class PurchaseStateChangedMessage(val sku: String, val isPurchased: Boolean)
