/*
 * Builds the media files list from MediaStore by merging a video query and an audio query, both
 * ordered by the sort order kept in Settings. The same Settings value is read and written through
 * getSortOrder and setSortOrder. Both loaders run the queries on the computation scheduler and
 * deliver results on the main thread.
 */
package converter.mp3.fastconverter.screens.mediafileslist.models;

import android.content.Context;

import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;
import converter.mp3.fastconverter.utils.MediaContentUtils;
import converter.mp3.fastconverter.utils.settings.Settings;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MediaFilesModel implements IMediaFilesModel {

    private final Context mContext;
    private final Settings settings;

    @Inject
    public MediaFilesModel(Context context, Settings settings) {
        mContext = context;
        this.settings = settings;
    }

    @Override
    public Observable<ConversionItem> loadMediaFileItemsData() {
        // merge passes items on as either source emits them, so video and audio items may
        // interleave and the sort order does not hold across the two. The sort order is read when
        // this method is called, not when the result is subscribed.
        return Observable.merge(MediaContentUtils.getMediaStoreVideoObservable(mContext, getSortOrder()),
                MediaContentUtils.getMediaStoreAudioObservable(mContext, getSortOrder()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ConversionItem>> loadMediaFilesData() {
        // toList emits one list only after both sources complete, and an error in either source
        // fails the whole Single.
        return Observable.merge(MediaContentUtils.getMediaStoreVideoObservable(mContext, getSortOrder()),
                MediaContentUtils.getMediaStoreAudioObservable(mContext, getSortOrder()))
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getSortOrder() {
        return settings.getSortOrder();
    }

    @Override
    public void setSortOrder(int sortOrder) {
        settings.setSortOrder(sortOrder);
    }
}
