/*
 * Receives the conversion item the user tapped in the media files list.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

public interface OnMediaFileClickListener {
    void onClick(ConversionItem mediaFile);
}
