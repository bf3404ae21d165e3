/*
 * Backs the conversion list with database and file access. It exposes the stored items as live
 * data and prunes finished items whose output file is gone. Pruning runs off the main thread and
 * delivers the same list on the main thread. Deleting an item removes its record, stops a running
 * conversion and, unless told the file was already cleared, removes the output file. The injected
 * controller is shared with the view model through getController.
 */
package converter.mp3.fastconverter.screens.conversionlist.model;

import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.screens.conversionlist.adapters.ConversionListAdapter;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversionListModel implements IConversionListModel {
    private static final String TAG = "BROZZZONCHANGED";

    private final AppDatabase mDatabase;
    private final ConversionRxUtils mRxUtils;
    private final IConversionController mController;

    @Inject
    public ConversionListModel(AppDatabase mDatabase, ConversionRxUtils mRxUtils, IConversionController mController) {
        this.mDatabase = mDatabase;
        this.mRxUtils = mRxUtils;
        this.mController = mController;
    }

    @Override
    public Single<List<ConversionItem>> checkDataChanged(List<ConversionItem> data) {
        // The Single is cold: no check runs until it is subscribed, and each subscription gets a
        // fresh thread for the file and database work. The list passed in is pruned in place and
        // emitted as that same instance.
        return Single.create((SingleOnSubscribe<List<ConversionItem>>) emitter -> {
            checkItemsOnValid(data);
            emitter.onSuccess(data);
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public IConversionController getController() {
        return mController;
    }

    // Removes converted items whose output file no longer exists
    private void checkItemsOnValid(List<ConversionItem> list) {
        // Matches are gathered first and removed afterwards, because removing from the list inside
        // the for-each loop would throw ConcurrentModificationException.
        List<ConversionItem> removeList = new ArrayList<>();
        for (ConversionItem item : list) {
            // Null entries and items with any status other than SUCCESS are kept even without a
            // file. For example, three items where one SUCCESS item's file is missing leave two
            // items, and that one record is deleted.
            if (item != null
                    && item.getStatus() == ConversionItem.SUCCESS
                    && !new File(item.getFilePath()).exists()) {
                removeList.add(item);
            }
        }
        // deleteAll is called on every check, even when nothing was collected.
        mDatabase.mConversionItemDAO().deleteAll(removeList);
        list.removeAll(removeList);
    }


    @Override
    public LiveData<List<ConversionItem>> getItems() {
        return mDatabase.mConversionItemDAO().getAllLive();
    }

    @Override
    public boolean isConversionDone(ConversionListAdapter adapter, int position) {
        // status 0 means the conversion has finished
        return adapter.getData().get(position).getStatus() == ConversionItem.SUCCESS;
    }

    @Override
    public void deleteItemByPosition(ConversionItem item, boolean beenCleared) {
        // The record deletion is started before the status is read, so it happens for every item,
        // including ones still converting.
        mRxUtils.getDeleteItemObservable(item).subscribe();
        // status 3 means the conversion is still running
        if (item.getStatus() == ConversionItem.CONVERTING)
            mController.stopConversion(item);
        // When beenCleared is true the file stays on disk and only the record goes. A null path
        // also skips the file step.
        if (!beenCleared && item.getFilePath() != null) {
            deleteFile(item.getFilePath());
        }
    }

    private void deleteFile(String path) {
        File file = new File(path);
        // The controller's scanMediaFile is called only when a file actually existed at the path.
        if (file.exists()) {
            file.delete();
            mController.scanMediaFile(path);
        }
    }
}
