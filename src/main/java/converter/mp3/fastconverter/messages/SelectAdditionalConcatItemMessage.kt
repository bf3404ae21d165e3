/*
 * Wraps one ConversionItem so it can be sent as a single message.
 */
package converter.mp3.fastconverter.messages

import converter.mp3.fastconverter.conversion.model.ConversionItem

data class SelectAdditionalConcatItemMessage(val item: ConversionItem)
