/*
 * Lets a RecyclerView adapter receive bound data through a single setData call.
 */
package converter.mp3.fastconverter.utils.binding

interface BindableAdapter<T> {
    fun setData(data: T)
}
