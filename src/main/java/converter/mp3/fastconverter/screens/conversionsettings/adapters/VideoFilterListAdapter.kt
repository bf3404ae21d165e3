/*
 * Shows one row for each VideoFilter value as a RecyclerView list, wrapping each value in a
 * VideoFilterListItem that starts inactive with value 0f. Binding sets the row's title, thumbnail,
 * and a red or grey indicator based on the item's active flag. Tapping a row's card passes that
 * row's bound item to the listener set through setOnClickListener. Outside code pushes changed
 * state back through updateItem, which copies the state into the matching item and redraws only
 * that row. getData and getItems both return the same list the adapter draws from.
 */
package converter.mp3.fastconverter.screens.conversionsettings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.github.valvatix.fastconverter.models.VideoFilter

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.VideofilterListItemBinding
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.OnVideoFilterItemClick
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterListItem
import converter.mp3.fastconverter.screens.conversionsettings.model.getImage
import converter.mp3.fastconverter.screens.conversionsettings.model.getTextResource

class VideoFilterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListener: OnVideoFilterItemClick? = null
    /**
     * Built once and never resized, in VideoFilter.values() order, so a filter's index here is
     * always its adapter position.
     */
    private val data = VideoFilter.values().map { VideoFilterListItem(it, false, 0f) }.toList()

    fun getData(): List<VideoFilterListItem> {
        return data
    }

    fun setOnClickListener(listener: OnVideoFilterItemClick?) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideofilterListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val view: View = binding.root
        return VideoFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates VideoFilterViewHolder, so this check always passes.
        if (holder is VideoFilterViewHolder) {
            onBindConversionViewHolder(holder, position)
        }
    }

    private fun onBindConversionViewHolder(holder: VideoFilterViewHolder, position: Int) {
        val item = data[position]
        // The click handler in the holder reads this model back, so it must be set for each bind.
        holder.mBinding?.model = item
        holder.mBinding?.tvTitle?.text = holder.mBinding?.root?.context?.getText(
            item.filter.getTextResource()
        )
        holder.mBinding?.imageThumb?.setImageResource(item.filter.getImage())
        holder.mBinding?.imageIndicator?.setImageResource(
            if (item.isActive) R.drawable.indicator_red else R.drawable.indicator_grey
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateItem(videoFilterListItem: VideoFilterListItem) {
        // Items are matched by filter alone; the incoming object is not stored, so the listed item
        // keeps its identity and only its fields change.
        val item = data.find { it.filter == videoFilterListItem.filter }
        item?.apply {
            this.isActive = videoFilterListItem.isActive
            this.value = videoFilterListItem.value
        }
        item?.let {
            data.indexOf(it).apply {
                // An index of -1 would mean no match, so no row is notified in that case.
                if (this >= 0) {
                    notifyItemChanged(this)
                }
            }
        }
    }

    fun getItems(): List<VideoFilterListItem> {
        return data
    }

    inner class VideoFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBinding: VideofilterListItemBinding? = null

        init {
            // Attaches a binding to the root that onCreateViewHolder already inflated.
            mBinding = DataBindingUtil.bind(itemView)
            mBinding?.let {
                it.cardView?.let { button ->
                    button.setOnClickListener { view ->
                        mBinding?.let {
                            // The model is read at click time, so a recycled holder reports the
                            // item it currently shows.
                            it.model?.apply {
                                mListener?.onClick(view.context, this)
                            }
                        }
                    }
                }
            }
        }
    }
}
