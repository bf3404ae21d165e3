/*
 * Receives the actions a user can take on one conversion item: open it, share it, save it to the
 * gallery or music, or delete it.
 */
package converter.mp3.fastconverter.screens.conversionlist.interfaces;

import android.content.Context;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

public interface OnConversionItemClick {
    void onClick(Context context, ConversionItem item);

    void onShareClick(Context context, ConversionItem item);

    void onSaveToGalleryClick(Context context, ConversionItem item);

    void onSaveToMusicClick(Context context, ConversionItem item);

    void onDeleteClick(Context context, ConversionItem item);
}
