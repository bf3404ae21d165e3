/*
 * Operations a media files screen offers to its view model: choosing items, opening conversion,
 * opening a chooser, loading state and sort selection.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

public interface IMediaFilesFragment {

    void selectItemToAdditionalAdd(String path);

    void openConversionFragment(String path, int width, String mimeType);

    void openMediaChooser();

    void setLoadingState(boolean loading);

    void setSelectSortSpinnerItem(int sortOrder);
}
