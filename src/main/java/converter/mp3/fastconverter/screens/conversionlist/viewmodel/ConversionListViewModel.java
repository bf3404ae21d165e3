/*
 * Drives the conversion list screen. It owns the adapter, feeds it from the model's live item
 * list, and routes clicks, swipes and dialog results to the model or to system intents. bindView
 * must run before any view call. It stores a weak reference to the fragment, registers on the
 * default EventBus for search messages, observes the live list with the fragment as lifecycle
 * owner, and adds itself as a lifecycle observer. Each emission and each resume sends the list
 * through the model's check, and the pruned result replaces the adapter data. The last search
 * filter is then reapplied. unbindView unregisters from EventBus and disposes the latest pending
 * check.
 */
package converter.mp3.fastconverter.screens.conversionlist.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.base.BaseViewModel;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.messages.SearchMessage;
import converter.mp3.fastconverter.screens.conversionlist.adapters.ConversionListAdapter;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListView;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.OnConversionItemClick;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.FileUtils;
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils;
import converter.mp3.fastconverter.utils.rates.RateUsChecker;
import converter.mp3.fastconverter.utils.share.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConversionListViewModel extends BaseViewModel implements IConversionListViewModel, LifecycleObserver, OnConversionItemClick {
    /**
     * Obtained once from the model in the constructor. The same instance is observed in bindView
     * and read again on resume.
     */
    private final LiveData<List<ConversionItem>> mAdapterLiveData;
    private final LiveData<Boolean> isLicensed;
    private final ConversionListAdapter mAdapter;
    private final IConversionListModel mModel;
    private final ShareUtils mShareUtils;
    private final RateUsChecker rateUsChecker;
    private final AmplitudeUtils amplitudeUtils;
    private final Analytics analytics;
    /**
     * A weak reference so the view model does not keep the fragment alive. It stays null until
     * bindView runs, and every later use checks for a cleared reference.
     */
    private WeakReference<IConversionListView> mView;
    /**
     * Holds the subscription of the most recent check only; each new check overwrites it.
     */
    private Disposable changeDataDisposable;
    /**
     * Null until the first search arrives. It is kept so every data update can reapply the same
     * filter.
     */
    private SearchMessage lastSearchMessage;

    public ConversionListViewModel(IConversionListModel model, ShareUtils shareUtils, ILicenseService licenseService, RateUsChecker rateUsChecker, AmplitudeUtils amplitudeUtils, Analytics analytics) {
        this.mModel = model;
        mShareUtils = shareUtils;
        this.amplitudeUtils = amplitudeUtils;
        this.analytics = analytics;
        mAdapterLiveData = model.getItems();
        // The adapter shares the model's controller and reports item actions back to this object
        // through OnConversionItemClick.
        mAdapter = new ConversionListAdapter(model.getController());
        mAdapter.setOnClickListener(this);
        this.rateUsChecker = rateUsChecker;
        this.isLicensed = licenseService.isLicensed();
    }

    @Override
    public void onViewCreated() {
        IConversionListView view = mView.get();
        if (view != null) {
            view.setConversionAdapter(mAdapter);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemDismiss(Context context, int position) {
        // A swipe always deletes both the record and the output file, because beenCleared is
        // passed as false.
        deleteItem(position);
    }

    private void deleteItem(int position) {
        mModel.deleteItemByPosition(getItem(position), false);
    }

    private ConversionItem getItem(int position) {
        // Gives null for a position at or beyond the adapter's item count instead of indexing past
        // the end.
        return position < mAdapter.getItemCount() ? mAdapter.getData().get(position) : null;
    }

    @Override
    public void delete(int pos, boolean beenCleared) {
        // beenCleared is passed through unchanged; true keeps the output file on disk.
        mModel.deleteItemByPosition(getItem(pos), beenCleared);
    }

    @Override
    public void dialogDismissed(int pos) {
        // Makes the adapter rebind and redraw the row at pos once the dialog closes.
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemsAdded() {
        IConversionListView view = mView.get();
        if (view != null) {
            view.scrollToFirstPosition();
        }
    }

    @Override
    public void checkRateState() {
        // The dialog appears only when the checker asks for it and the fragment is still
        // reachable.
        if (rateUsChecker.isNeedToShowRateDialog()) {
            IConversionListView view = mView.get();
            if (view != null) {
                view.showRateDialog();
            }
        }
    }

    @Override
    public LiveData<Boolean> getIsLicensed() {
        return isLicensed;
    }

    @Override
    public void bindView(ConversionListFragment view) {
        mView = new WeakReference<>(view);
        // Registering twice without unbindView in between makes EventBus throw, so bind and unbind
        // must alternate.
        EventBus.getDefault().register(this);
        // LiveData calls this observer only while the fragment is at least started, and removes it
        // when the fragment is destroyed.
        mAdapterLiveData.observe(view, items -> checkDataChanged(items));
        // Adding the observer is what makes onActivityResume run on each ON_RESUME of the
        // fragment.
        view.getLifecycle().addObserver(this);
    }

    @Override
    public void unbindView() {
        EventBus.getDefault().unregister(this);
        // Disposing stops a pending check from calling updateAdapterData after the view is
        // unbound.
        if (changeDataDisposable != null && !changeDataDisposable.isDisposed()) {
            changeDataDisposable.dispose();
        }
    }

    private void checkDataChanged(List<ConversionItem> items) {
        // The model's Single already delivers on the main thread, so updateAdapterData touches the
        // adapter on that thread.
        changeDataDisposable = mModel.checkDataChanged(items).subscribe(this::updateAdapterData);
    }


    @Override
    public void onClick(Context context, ConversionItem item) {
        // status 0 means the conversion has finished
        if (item.getStatus() != ConversionItem.SUCCESS) {
            Toast.makeText(context, R.string.file_not_converted, Toast.LENGTH_LONG).show();
        } else {
            String extension = item.getFormat();
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            Intent newIntent = new Intent(Intent.ACTION_VIEW);
            // MimeTypeMap returns null for an unknown extension, and the intent then carries a
            // null type.
            String mimeType = myMime.getMimeTypeFromExtension(extension);
            File file = new File(item.getFilePath());
            Uri uri = null;
            try {
                // Any failure building the content URI is logged and shown as a toast, and nothing
                // is opened.
                uri = FileUtils.Companion.getUriForFile(context, "mega.video.converter.provider", file);
            } catch (Throwable e) {
                analytics.logException(e);
                Toast.makeText(context, R.string.text_toast_something_was_happened, Toast.LENGTH_LONG).show();
                return;
            }

            // Without this flag, the chosen app could not read the content URI.
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            newIntent.setDataAndType(uri, mimeType);
            try {
                // The chooser has an empty title. If no app can handle the intent, a toast reports
                // it instead of crashing.
                context.startActivity(Intent.createChooser(newIntent, ""));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.cant_open_file, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onShareClick(Context context, ConversionItem item) {
        // Null items are ignored; they log no event and share nothing.
        if (item != null) {
            amplitudeUtils.logEvent("shareVideo");
            mShareUtils.shareFile(context, item.getFilePath());
        }
    }

    @Override
    public void onSaveToGalleryClick(Context context, ConversionItem item) {
        saveToMediaStore(context, item, "saveToGallery");
    }

    @Override
    public void onSaveToMusicClick(Context context, ConversionItem item) {
        saveToMediaStore(context, item, "saveToMusic");
    }

    private void saveToMediaStore(Context context, ConversionItem item, String eventName) {
        if (item == null) {
            return;
        }
        final String filePath = item.getFilePath();
        // The name is the text after the last slash, so "/storage/out/song.mp3" gives "song.mp3".
        // A path with no slash gives -1 + 1 = 0 and the whole path.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        amplitudeUtils.logEvent(eventName);
        mShareUtils.saveToMediaStore(context, filePath, fileName);
    }

    @Override
    public void onDeleteClick(Context context, ConversionItem item) {
        if (item != null) {
            // indexOf compares with equals against the adapter's data. An item not found there
            // gives -1, and nothing is logged or deleted.
            int start = mAdapter.getData().indexOf(item);
            if (start >= 0) {
                amplitudeUtils.logEvent("delete");
                deleteItem(start);
            }
        }
    }


    private void updateAdapterData(List<ConversionItem> data) {
        // The count must be read before setData replaces the data, because the scroll decision
        // below compares against it.
        int oldItemsSize = mAdapter.getItemCount();
        mAdapter.setData(data);
        if (lastSearchMessage != null) {
            mAdapter.filter(lastSearchMessage.getSearchString(), lastSearchMessage.getIncludeAudio(), lastSearchMessage.getIncludeVideo());
        }
        // Scrolls to the top when the list grew, for example from 4 to 5 items. It also scrolls
        // when a search is active and the filtered count differs from the full size, for example
        // 10 items shown as 3, even without growth.
        if (oldItemsSize < data.size() || (lastSearchMessage != null && mAdapter.getItemCount() != data.size())) {
            onItemsAdded();
        }
    }

    /**
     * Re-checks on every resume so output files removed while the screen was away drop out of the
     * list. Before the first load the value is null and the check is skipped, but the rate state
     * is still checked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onActivityResume() {
        // Checks a copy of all items, not only the ones a search shows, so the check changes no
        // list in place; the result updates the adapter.
        if (mAdapterLiveData.getValue() != null) {
            checkDataChanged(new ArrayList<>(mAdapterLiveData.getValue()));
        }
        checkRateState();
    }

    @Subscribe
    public void onMessageEvent(SearchMessage searchMessage) {
        // With EventBus's default thread mode this runs on the posting thread. The filter applies
        // at once, and the stored message lets later data updates reapply it.
        lastSearchMessage = searchMessage;
        mAdapter.filter(searchMessage.getSearchString(), searchMessage.getIncludeAudio(), searchMessage.getIncludeVideo());
    }

}
