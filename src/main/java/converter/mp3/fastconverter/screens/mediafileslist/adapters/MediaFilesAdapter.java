/*
 * Shows conversion items in a RecyclerView as searchable, type-filtered and sorted rows. copyData
 * holds every item last supplied and mData holds the rows on screen; filter rebuilds mData from
 * copyData. Every list edit runs under mSyncObject, and the sort order is stored so filter can
 * reapply it. Rows bind their item through data binding, load a thumbnail with Glide and pass card
 * clicks to the listener.
 */
package converter.mp3.fastconverter.screens.mediafileslist.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.databinding.MediafilesListItemBinding;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.OnMediaFileClickListener;
import converter.mp3.fastconverter.utils.FormatHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaFilesAdapter extends RecyclerView.Adapter<MediaFilesAdapter.ViewHolder>
{
	private static final String TAG = MediaFilesAdapter.class.getName();

	/**
	 * Holds the rows now shown. setData can make this the caller's own list object, so later sorts
	 * and clears reorder or empty that list too.
	 */
	private List<ConversionItem> mData = new ArrayList<>();
	/**
	 * Holds the full unfiltered set that filter draws from. clear leaves it intact, so a later
	 * filter can bring the rows back.
	 */
	private final List<ConversionItem> copyData = new ArrayList<>();
	private int mSortOrder = SortSpinnerAdapter.SORT_TITLE;
	private final Object mSyncObject = new Object();
	private final OnMediaFileClickListener mListener;

	public MediaFilesAdapter(final OnMediaFileClickListener listener)
	{
		mListener = listener;
	}


	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		return new ViewHolder(MediafilesListItemBinding.inflate(inflater, parent, false).getRoot());
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
	{
		if (position < getItemCount())
		{
			holder.mBinding.setModel(mData.get(position));
			Glide.with(holder.mBinding.getRoot().getContext()).load(holder.mBinding.getModel().getOriginalFilePath()).into(holder.mBinding.ivThumbnail);
		}
	}

	@Override
	public void onViewRecycled(@NonNull final ViewHolder holder)
	{
		if (holder != null)
		{
			// Drops the model and cancels any pending Glide load so a reused holder does not show
			// the previous image. Glide.with can throw IllegalArgumentException, which is only
			// logged so recycling still completes.
			holder.mBinding.setModel(null);
			try
			{
				Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.ivThumbnail);
			}
			catch (IllegalArgumentException e)
			{
				Log.d(TAG, "onViewRecycled: glide error");
			}
			super.onViewRecycled(holder);
		}
	}

	@Override
	public int getItemCount()
	{
		return mData.size();
	}

	public void clear()
	{
		synchronized (mSyncObject)
		{
			mData.clear();
		}
		notifyDataSetChanged();
	}

	public void filter(final String newText, final Boolean isAudio, final Boolean isVideo)
	{
		String searchKey;
		synchronized (mSyncObject)
		{
			if (mData != null)
			{
				final String lowerCaseQuery;
				// A null query counts as empty. Despite its name, lowerCaseQuery is lowered only
				// later, into searchKey.
				if (newText == null)
				{
					lowerCaseQuery = "";
				}
				else
				{
					lowerCaseQuery = newText;
				}

				mData.clear();
				// An empty query with both types on restores every stored item, sorted, and
				// returns early.
				if (lowerCaseQuery.isEmpty() && isAudio && isVideo)
				{
					mData.addAll(copyData);
					mData.sort(new SortComparator(mSortOrder));
					notifyDataSetChanged();
					return;
				}
				// With both type flags off nothing is added, so the list stays empty.
				if (isAudio || isVideo)
				{
					searchKey = lowerCaseQuery.toLowerCase();

					for (ConversionItem item : copyData)
					{
						boolean isAudioFile = FormatHelper.Companion.isAudioFormat(item.getInputFormat());
						final boolean contains = searchKey.isEmpty() || item.getTitle().toLowerCase().contains(searchKey);
						// Example: key "live" with isAudio true and isVideo false keeps an item
						// FormatHelper rates as audio titled "Live Set", but drops a video titled
						// "Live Show".
						boolean inputFormatPassed = isAudioFile ? contains && isAudio : contains && isVideo;
						if (inputFormatPassed)
						{
							mData.add(item);
						}
					}
					mData.sort(new SortComparator(mSortOrder));
				}
				notifyDataSetChanged();
			}
		}
	}

	public void setData(final List<ConversionItem> data, final int sortOrder)
	{
		synchronized (mSyncObject)
		{
			if (data == null)
			{
				mData = new ArrayList<>();
			}
			else
			{
				// Keeps the caller's list itself, so the sort below reorders it. copyData is
				// filled first and so keeps the unsorted order, which filter re-sorts anyway.
				mData = data;
			}
			mSortOrder = sortOrder;
			copyData.clear();
			copyData.addAll(mData);
			mData.sort(new SortComparator(sortOrder));
			// Announces a full data change, since rows may already have been shown before the call.
			notifyDataSetChanged();
		}
	}

	public void setData(final List<ConversionItem> data)
	{
		synchronized (mSyncObject)
		{

			if (data == null)
			{
				if (mData == null)
				{
					mData = new ArrayList<>();
				}
				else
				{
					mData.clear();
				}
				copyData.clear();
				notifyDataSetChanged();
			}
			else
			{
				if (mData == null)
				{
					mData = data;
					copyData.clear();
					copyData.addAll(mData);
					notifyItemRangeInserted(0, mData.size());
				}
				else
				{
					// DiffUtil matches items by original file path and compares their contents
					// with equals, which turns the change into precise insert, remove, move and
					// change notifications.
					final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback()
					{
						@Override
						public int getOldListSize()
						{
							return mData.size();
						}

						@Override
						public int getNewListSize()
						{
							return data.size();
						}

						@Override
						public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition)
						{
							return mData.get(oldItemPosition).getOriginalFilePath().equals(data.get(newItemPosition).getOriginalFilePath());
						}

						@Override
						public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition)
						{
							final ConversionItem newItem = data.get(newItemPosition);
							final ConversionItem oldItem = mData.get(oldItemPosition);
							return oldItem.equals(newItem);
						}
					});

					// Replaced only after calculateDiff, because the callback reads mData as the
					// old list; assigning it first would diff the new list against itself.
					mData = data;
					diffResult.dispatchUpdatesTo(MediaFilesAdapter.this);
					copyData.clear();
					copyData.addAll(mData);
				}
			}

		}
	}

	public void sortData(final int order)
	{
		synchronized (mSyncObject)
		{
			// Re-sorts only the shown rows. copyData keeps its order, and filter sorts with the
			// stored order anyway.
			mSortOrder = order;
			if (mData != null)
			{
				mData.sort(new SortComparator(order));
			}
		}
		notifyDataSetChanged();
	}

	public void addItem(final ConversionItem item)
	{
		synchronized (mSyncObject)
		{
			mData.add(item);
			copyData.add(item);
		}
		// The item goes unsorted at the end of both lists and is announced at its index.
		notifyItemInserted(mData.size() - 1);
	}


	class ViewHolder extends RecyclerView.ViewHolder
	{
		MediafilesListItemBinding mBinding;

		ViewHolder(final View itemView)
		{
			super(itemView);

			mBinding = DataBindingUtil.bind(itemView);
			if (mBinding != null)
			{
				// The listener gets the model bound at click time, which is whichever item the row
				// shows now.
				mBinding.cardView.setOnClickListener(v -> mListener.onClick(mBinding.getModel()));
			}

		}
	}

	private static class SortComparator implements Comparator<ConversionItem>
	{
		private final boolean isTitleSort;

		SortComparator(final int sortOrder)
		{
			isTitleSort = sortOrder == SortSpinnerAdapter.SORT_TITLE;
		}

		@Override
		public int compare(final ConversionItem o1, final ConversionItem o2)
		{
			if (isTitleSort)
			{
				return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
			}
			// Any order other than SORT_TITLE lands here. The arguments are swapped to give newest
			// first, so a dateAdded of 9 sorts before 5.
			return Integer.compare(o2.getDateAdded(), o1.getDateAdded());
		}

		@Override
		public boolean equals(final Object obj)
		{
			return false;
		}
	}

}
