/*
 * Contract for the view model behind MediaFilesListFragment. It follows the lifecycle and hears
 * the sort spinner's selections through AdapterView.OnItemSelectedListener. It hands the list
 * adapter to the view, reacts to item and button clicks, to files opened by Uri and to fragment
 * results, and exposes the license state as LiveData; unbindView detaches it from the view.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import converter.mp3.fastconverter.base.IViewModel;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;

public interface IMediaFilesViewModel extends LifecycleObserver, AdapterView.OnItemSelectedListener, IViewModel<MediaFilesListFragment> {

    RecyclerView.Adapter getMediaFilesAdapter();

    void onMediaFilesLoaded();

    void onFabClicked();

    boolean onFragmentResult(int requestCode, int resultCode, Intent resultData);

    void onOpenFileByUri(@NonNull Uri uri);

    void updateAdapterData(boolean appendData);

    LiveData<Boolean> getIsLicensed();

    void unbindView();

    void onItemClicked(ConversionItem mediaFile);
}
