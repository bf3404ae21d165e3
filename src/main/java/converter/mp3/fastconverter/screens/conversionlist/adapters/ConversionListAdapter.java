/*
 * Shows conversion items in a RecyclerView and lets the list be filtered by title text and by
 * audio or video type. It keeps two lists: mData, the list currently displayed, and copyData, a
 * snapshot of the last full list from which filter rebuilds mData. setData and filter both hold
 * mSyncObject while swapping lists and notifying the view. While an item is converting, its
 * holder's progress observer is registered with IConversionController; that observer is replaced
 * on each rebind and disposed on recycle. Clicks and popup menu choices go to the
 * OnConversionItemClick listener with the item bound at the moment of the click.
 */
package converter.mp3.fastconverter.screens.conversionlist.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.databinding.ConversionListAdmobItemBinding;
import converter.mp3.fastconverter.databinding.ConversionListItemBinding;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.OnConversionItemClick;
import converter.mp3.fastconverter.utils.FormatHelper;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class ConversionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONVERSION_ITEM = 0;
    private static final int ADS_ITEM = 1;
    public static final int ADS_POSITION = 1;
    /**
     * Lock held by filter and setData so that a list swap and its notification are not
     * interleaved.
     */
    private final Object mSyncObject = new Object();
    private final IConversionController mController;
    /**
     * Unfiltered copy of the last list passed to setData; filter reads only from here, never from
     * mData.
     */
    private final List<ConversionItem> copyData = new ArrayList<>();
    private OnConversionItemClick mListener;
    private List<ConversionItem> mData = new ArrayList<>();

    public ConversionListAdapter(IConversionController mController) {
        this.mController = mController;
    }

    public void setOnClickListener(OnConversionItemClick listener) {
        mListener = listener;
    }

    public List<ConversionItem> getData() {
        return mData;
    }

    /**
     * Builds a new mData from copyData. An item stays when its lowercased title contains the
     * lowercased query and its type is enabled: for example, query "Song" keeps a title "My song"
     * whose format FormatHelper calls audio, but only if showAudio is true. The Boolean flags are
     * unboxed, so a null flag can throw NullPointerException.
     */
    public void filter(String q, Boolean showAudio, Boolean showVideo) {
        synchronized (mSyncObject) {
            if (mData == null) return;
            if (q == null) q = "";

            mData = new ArrayList<>();
            // With no query and both types enabled, the full list is restored without checking
            // each item.
            if (q.isEmpty() && showAudio && showVideo) {
                mData.addAll(copyData);
                notifyDataSetChanged();
                return;
            }

            // With both types off nothing matches, so the display is left empty.
            if (showAudio || showVideo) {
                q = q.toLowerCase();
                for (ConversionItem item : copyData) {
                    final boolean isAudioFormat = FormatHelper.Companion.isAudioFormat(item.getFormat());
                    boolean isContain = q.isEmpty() || item.getTitle().toLowerCase().contains(q);
                    boolean isAvailableType = isAudioFormat ? showAudio : showVideo;

                    if (isContain && isAvailableType) {
                        mData.add(item);
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the displayed list with data, which is kept by reference as mData while copyData
     * gets its own copy. Any active filter is therefore dropped until filter is called again. Null
     * clears both lists; otherwise DiffUtil compares the displayed list with data to send
     * fine-grained change notifications.
     */
    public void setData(final List<ConversionItem> data) {
        synchronized (mSyncObject) {
            if (data == null) {
                if (mData == null) {
                    mData = new ArrayList<>();
                } else {
                    mData.clear();
                }
                copyData.clear();
                notifyDataSetChanged();
                return;
            }

            if (mData == null) {
                mData = data;
                copyData.clear();
                copyData.addAll(mData);
                notifyItemRangeInserted(0, mData.size());
            } else {
                // The callback reads the mData field lazily, so calculateDiff must run before
                // mData is reassigned below. Swapping first would diff the new list against itself
                // and report no changes.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return mData.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return data.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                        // Two rows are the same item when their uids match; a null entry matches
                        // only another null.
                        if (mData.get(oldItemPosition) == null || data.get(newItemPosition) == null) {
                            return mData.get(oldItemPosition) == data.get(newItemPosition);
                        } else {
                            return mData.get(oldItemPosition).getUid() == data.get(newItemPosition).getUid();
                        }
                    }

                    @Override
                    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                        final ConversionItem newItem = data.get(newItemPosition);
                        final ConversionItem oldItem = mData.get(oldItemPosition);
                        if (newItem == null || oldItem == null) {
                            return newItem == oldItem;
                        }

                        return oldItem.equals(newItem);
                    }
                });
                // The new list must be in place before dispatching, because the notifications make
                // RecyclerView read getItemCount and bind rows from mData.
                mData = data;
                diffResult.dispatchUpdatesTo(this);
                copyData.clear();
                copyData.addAll(mData);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CONVERSION_ITEM:
                return new ConversionViewHolder(ConversionListItemBinding.inflate(inflater, parent, false).getRoot());
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConversionViewHolder) {
            onBindConversionViewHolder((ConversionViewHolder) holder, position);
        }
    }

    /**
     * After setting the model, sets the status text according to the item's state. For a
     * converting item it instead registers a fresh progress observer with the controller, and that
     * observer updates the bar and the text as values arrive.
     */
    private void onBindConversionViewHolder(ConversionViewHolder holder, int position) {
        final ConversionItem model = mData.get(position);
        holder.mBinding.setModel(model);
        // status codes: 1 = error, 2 = waiting, 3 = in progress
        switch (model.getStatus()) {
            case ConversionItem.ERROR:
                holder.mBinding.tvStatus.setText(R.string.Error);
                break;
            case ConversionItem.CONVERTING:
                // getProgressObserver first disposes the holder's previous observer, so a rebound
                // holder stops showing the old item's progress.
                mController.addProgressListener(model, holder.getProgressObserver());
                break;
            case ConversionItem.IN_QUEUE:
                holder.mBinding.tvStatus.setText(R.string.waiting);
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ConversionViewHolder) {
            onConversionViewRecycled((ConversionViewHolder) holder);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Stops progress updates from reaching a view that may next show a different item, and drops
     * the model reference.
     */
    private void onConversionViewRecycled(ConversionViewHolder holder) {
        holder.disposeProgressObs();
        holder.mBinding.setModel(null);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONVERSION_ITEM;
    }

    class ConversionViewHolder extends RecyclerView.ViewHolder {

        ConversionListItemBinding mBinding;
        /**
         * Current progress subscription; getProgressObserver replaces it and recycling disposes
         * it.
         */
        DisposableObserver<Integer> mProgressObs;

        /**
         * The listeners are set once here and read mBinding.getModel() at click time, so they act
         * on whichever item is bound at that moment. mListener must be set before any click, or
         * the lambdas throw NullPointerException.
         */
        ConversionViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mBinding.cardView.setOnClickListener(v -> {
                mListener.onClick(mBinding.getRoot().getContext(), mBinding.getModel());
            });

            mBinding.imageMenu.setOnClickListener(v -> {
                final PopupMenu popupMenu = new PopupMenu(mBinding.getRoot().getContext(), v);
                popupMenu.inflate(R.menu.menu_conversion_item);
                // Audio items offer saving to music and other formats offer saving to the gallery,
                // so exactly one of the two entries is visible.
                final boolean isAudioFormat = FormatHelper.Companion.isAudioFormat(mBinding.getModel().getFormat());
                popupMenu.getMenu().findItem(R.id.menu_save_to_gallery).setVisible(!isAudioFormat);
                popupMenu.getMenu().findItem(R.id.menu_save_to_music).setVisible(isAudioFormat);
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_share:
                            mListener.onShareClick(mBinding.getRoot().getContext(), mBinding.getModel());
                            return true;
                        case R.id.menu_delete:
                            mListener.onDeleteClick(mBinding.getRoot().getContext(), mBinding.getModel());
                            return true;
                        case R.id.menu_save_to_gallery:
                            mListener.onSaveToGalleryClick(mBinding.getRoot().getContext(), mBinding.getModel());
                            return true;
                        case R.id.menu_save_to_music:
                            mListener.onSaveToMusicClick(mBinding.getRoot().getContext(), mBinding.getModel());
                            return true;
                    }
                    return false;
                });
                popupMenu.show();
            });
            mBinding.imageDelete.setOnClickListener(v -> {
                mListener.onDeleteClick(mBinding.getRoot().getContext(), mBinding.getModel());
            });
        }

        /**
         * A DisposableObserver can be subscribed only once, so each call disposes the old one and
         * builds a new instance to hand to the controller.
         */
        DisposableObserver<Integer> getProgressObserver() {
            if (mProgressObs != null) {
                mProgressObs.dispose();
            }
            initProgressObserver();
            return mProgressObs;
        }

        void disposeProgressObs() {
            if (mProgressObs != null && !mProgressObs.isDisposed()) {
                mProgressObs.dispose();
            }
        }

        private void initProgressObserver() {
            mProgressObs = new DisposableObserver<Integer>() {
                @Override
                public void onNext(Integer progress) {
                    // A value of 42 sets the bar to 42 and the status text to "42%".
                    mBinding.pbProgress.setProgress(progress);
                    mBinding.tvStatus.setText(String.valueOf(progress).concat("%"));
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
        }
    }

    class AdMobViewHolder extends RecyclerView.ViewHolder {
        ConversionListAdmobItemBinding mBinding;

        AdMobViewHolder(View v) {
            super(v);
            mBinding = DataBindingUtil.bind(v);
        }
    }
}
