/*
 * Sets a view's visibility and reads its position on screen, with Java-callable wrappers that take
 * the view as an argument.
 */
package converter.mp3.fastconverter.extensions

import android.view.View

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The distinct JVM name is needed because this wrapper and the extension would both be static
 * toGone(View) on the JVM.
 */
@JvmName("toGoneView")
fun toGone(view: View) = view.toGone()

@JvmName("toVisibleView")
fun toVisible(view: View) = view.toVisible()

/**
 * The view's top-left corner on the screen, as (x, y).
 */
fun View.getLocationOnScreenAsPair(): Pair<Int, Int> {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Pair(location[0], location[1])
}
