/*
 * Handles the "data" layout attribute: it passes the bound value to the RecyclerView's adapter
 * when that adapter implements BindableAdapter, and otherwise does nothing.
 */
package converter.mp3.fastconverter.utils.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T) {
    if (recyclerView.adapter is BindableAdapter<*>) {
        @Suppress("UNCHECKED_CAST")
        val adapter: BindableAdapter<T> = recyclerView.adapter as? BindableAdapter<T> ?: return
        adapter.setData(data)
    }
}
