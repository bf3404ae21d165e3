/*
 * Shows output formats as a list of radio buttons where only one can be checked at a time. The
 * adapter keeps the binding of the last checked row. When another row is bound as checked or is
 * clicked, that earlier row's radio is unchecked and the new binding is stored in its place. Each
 * row's checked-change listener copies the radio's state into its model, so unchecking a row also
 * clears that row's isChecked. Clicks are reported to the listener.
 */
package converter.mp3.fastconverter.screens.conversionsettings.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import converter.mp3.fastconverter.databinding.SelectFormatListItemBinding
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.SelectFormatListItemListener
import converter.mp3.fastconverter.screens.conversionsettings.model.SelectFormatListItem
import converter.mp3.fastconverter.utils.binding.BindableAdapter

class SelectFormatListAdapter : ListAdapter<SelectFormatListItem,
        SelectFormatListAdapter.SelectFormatListViewHolder>(SelectFormatListAdapter.DiffCallback()),
    BindableAdapter<Any?> {

    private var _listener: SelectFormatListItemListener? = null
    /**
     * Binding of the row whose radio was checked most recently. It is shared by all holders and
     * used to uncheck that row when a different one is chosen.
     */
    private var _lastSelectedItemBinding: SelectFormatListItemBinding? = null

    fun setListener(listener: SelectFormatListItemListener){
        this._listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFormatListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = SelectFormatListItemBinding.inflate(layoutInflater, parent, false)
        return SelectFormatListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SelectFormatListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun setData(data: Any?) {
        setData(data as List<SelectFormatListItem>?)
    }

    fun setData(data: List<SelectFormatListItem>?) {
        if (data != null) {
            submitList(data)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectFormatListItem>() {
        override fun areItemsTheSame(
            oldItem: SelectFormatListItem,
            newItem: SelectFormatListItem,
        ): Boolean {
            return oldItem.formatText == newItem.formatText
        }

        override fun areContentsTheSame(
            oldItem: SelectFormatListItem,
            newItem: SelectFormatListItem,
        ): Boolean {
            // Relies on the equals of SelectFormatListItem, so any differing field causes a
            // rebind.
            return oldItem == newItem
        }
    }

    inner class SelectFormatListViewHolder(internal val binding: SelectFormatListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Starts unchecked; bind then sets the model's real state.
            binding.rbItem.isChecked = false
        }

        fun bind(listItem: SelectFormatListItem) {
            binding.model = listItem
            binding.rbItem.text = listItem.formatText
            // Removed before isChecked is set, because a recycled holder still carries the
            // listener from its previous item. Otherwise that listener would write this item's
            // state into the old model.
            binding.rbItem.setOnCheckedChangeListener(null)
            binding.rbItem.isChecked = listItem.isChecked
            if (listItem.isChecked) {
                // A row bound as checked becomes the tracked row, and the row tracked before it is
                // unchecked.
                updateAndUncheckLastSelectedItem(binding)
            }
            binding.rbItem.setOnClickListener {
                updateAndUncheckLastSelectedItem(binding)
                _listener?.onFormatListItemSelected(listItem)
            }
            // Keeps the model in sync with the radio. This also covers the case where
            // updateAndUncheckLastSelectedItem unchecks another row: that row's model is then set
            // to false.
            binding.rbItem.setOnCheckedChangeListener { _, isChecked ->
                listItem.isChecked = isChecked
            }
        }

        private fun updateAndUncheckLastSelectedItem(binding: SelectFormatListItemBinding) {
            // If the clicked or bound row is already the tracked one, nothing is unchecked, so the
            // row does not clear itself.
            if (_lastSelectedItemBinding == binding) return
            _lastSelectedItemBinding?.rbItem?.isChecked = false; _lastSelectedItemBinding = binding
        }
    }
}
