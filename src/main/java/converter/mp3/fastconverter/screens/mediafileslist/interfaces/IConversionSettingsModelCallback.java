/*
 * Callbacks by which the conversion settings model reports metadata lookups, video playback ending
 * and a changed video range position.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

public interface IConversionSettingsModelCallback {
    void onAlbumReceived(boolean isFind);

    void onTitleAndArtistReceived(boolean isFind);

    void onImageReceived(boolean isFind);

    void onVideoEnded();

    void onVideoRangeChanged(int timeStamp);
}
