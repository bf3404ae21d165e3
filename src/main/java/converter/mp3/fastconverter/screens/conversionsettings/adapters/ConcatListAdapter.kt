/*
 * Shows the files to be joined as a reorderable list, with one extra row at the end that holds an
 * add button. setData copies the incoming list and appends a sentinel item; getItemViewType then
 * gives the last position the button layout and every other position the item layout. Each row's
 * view holder wraps whichever binding was inflated for it. Move, remove and add actions are passed
 * to the listener set through setListener. Swipe removal also submits a shortened list right away,
 * but the main file row can never be removed.
 */
package converter.mp3.fastconverter.screens.conversionsettings.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.databinding.ConcatListItemBinding
import converter.mp3.fastconverter.databinding.ConcatListItemButtonBinding
import converter.mp3.fastconverter.extensions.toGone
import converter.mp3.fastconverter.extensions.toVisible
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.ConcatItemTouchHelperAdapter
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.ConcatListItemListener
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem
import converter.mp3.fastconverter.utils.TimeUtils
import converter.mp3.fastconverter.utils.binding.BindableAdapter

class ConcatListAdapter : ListAdapter<ConcatListItem,
        ConcatListAdapter.ConcatListViewHolder>(ConcatListAdapter.DiffCallback()),
    BindableAdapter<Any?>, ConcatItemTouchHelperAdapter {

    /**
     * Sentinel appended by setData after the real items. DiffCallback matches it across lists by
     * its title, so the button row is treated as the same item from one update to the next.
     */
    private val _addButton = ConcatListItem("Button", false)
    private var _listener: ConcatListItemListener? = null

    fun setListener(listener: ConcatListItemListener){
        this._listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcatListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var itemBinding : ConcatListItemBinding? = null
        var buttonBinding : ConcatListItemButtonBinding? = null
        // viewType is the layout id returned by getItemViewType, so exactly one of the two
        // bindings is inflated and the other stays null.
        if(viewType == R.layout.concat_list_item){
            itemBinding = ConcatListItemBinding.inflate(layoutInflater, parent, false)
        }
        else{
            buttonBinding = ConcatListItemButtonBinding.inflate(layoutInflater, parent, false)
        }
        return ConcatListViewHolder(itemBinding, buttonBinding)
    }

    override fun onBindViewHolder(holder: ConcatListViewHolder, position: Int) {
        when(holder.itemViewType){
            R.layout.concat_list_item -> {
                val item = getItem(position)
                // Writes the current adapter position into the model itself, so the item holds the
                // index it was last shown at.
                item.position = position
                holder.bind(item)
            }
            R.layout.concat_list_item_button ->{
                holder.bindButton()
            }
        }
    }

    override fun setData(data: Any?) {
        // Unchecked cast; the data is expected to be a list of ConcatListItem or null.
        setData(data as List<ConcatListItem>?)
    }

    /**
     * A null list is ignored and the current rows stay as they are. The copy lets the button be
     * appended without changing the caller's list.
     */
    fun setData(data: List<ConcatListItem>?) {
        if (data != null) {
            val tempList = data.toMutableList()
            tempList.add(_addButton)
            submitList(tempList)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
         // The adapter does not reorder its own list here; the shown order changes only once a new
         // list is submitted.
         _listener?.onMoveConcatListItem(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        val item = getItem(position)
        // The main file row cannot be swiped away; it stays in place and the listener is not told.
        if(item.isMainFile)return
        _listener?.onRemoveConcatListItem(item)
        // Submits a list without the row right away, so the row disappears
        // while the listener updates the data.
        submitList(currentList.toMutableList().also { it.removeAt(position) })
    }

    override fun isMainItem(position: Int) = getItem(position).isMainFile

    override fun getItemViewType(position: Int) =
        if (position == itemCount - 1) R.layout.concat_list_item_button else R.layout.concat_list_item

    /**
     * Drops the last element, which setData places there as the add button. It returns a mutable
     * copy, so callers can edit it without touching the adapter's list.
     */
    fun getCurrentListWithoutButton() = currentList.subList( 0, currentList.size - 1).toMutableList()


    /**
     * Identity is by title alone, so two files with the same title count as one item. Duration and
     * isMainFile are not compared, so a change in only those fields does not trigger a rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<ConcatListItem>() {
        override fun areItemsTheSame(
            oldItem: ConcatListItem,
            newItem: ConcatListItem,
        ): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ConcatListItem,
            newItem: ConcatListItem,
        ): Boolean {
            return (oldItem.title == newItem.title && oldItem.filePath == newItem.filePath
                    && oldItem.height == newItem.height && oldItem.width == newItem.width)
        }
    }

    /**
     * Wraps whichever binding is non-null. The !! throws if both are null, which
     * onCreateViewHolder never passes.
     */
    inner class ConcatListViewHolder(
        private val binding: ConcatListItemBinding?,
        private val bindingButton: ConcatListItemButtonBinding?
    ) :
        RecyclerView.ViewHolder((binding?.root ?: bindingButton?.root)!!) {

        /**
         * Only acts if the binding already holds a model when the holder is created; bind repeats
         * the same remove-button setup for each item. On item rows bindingButton is null, so
         * bindButton does nothing there.
         */
        init {
            binding?.executePendingBindings()
            //If the item is main file then hide the button otherwise add listener.
            binding?.model?.let { model ->
                if (model.isMainFile) {
                    binding.ivRemoveButton.toGone()
                } else {
                    binding.ivRemoveButton.toVisible()
                    binding.ivRemoveButton.setOnClickListener {
                        _listener?.onRemoveConcatListItem(model)
                    }
                }
            }
            bindButton()
        }

        fun bindButton() {
            bindingButton?.bAddButton?.setOnClickListener {
                _listener?.onConcatListButtonItemAddButtonClick()
            }
        }

        fun bind(concatListItem: ConcatListItem) {
            binding?.model = concatListItem
            binding?.tvTitle?.text = concatListItem.title
            binding?.tvDuration?.text = TimeUtils.millisToTime(concatListItem.durationInMs)
            if (concatListItem.isMainFile) {
                binding?.ivRemoveButton?.toGone()
            } else {
                binding?.ivRemoveButton?.toVisible()
                binding?.ivRemoveButton?.setOnClickListener {
                    _listener?.onRemoveConcatListItem(concatListItem)
                }
            }
            binding?.root?.let {
                // The thumbnail is loaded by Glide from filePath, using the row view's context.
                Glide.with(it.context).load(concatListItem.filePath).into(binding.imageThumb)
            }
        }
    }
}
