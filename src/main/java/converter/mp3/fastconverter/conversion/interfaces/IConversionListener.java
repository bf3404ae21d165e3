/*
 * Callbacks through which a conversion reports that its item succeeded, failed with or without a
 * message, or was canceled.
 */
package converter.mp3.fastconverter.conversion.interfaces;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

public interface IConversionListener {
    void onSuccess(ConversionItem item);

    void onError(ConversionItem item);

    void onError(ConversionItem item, String errorMessage);

    void onCanceled(ConversionItem item);
}
