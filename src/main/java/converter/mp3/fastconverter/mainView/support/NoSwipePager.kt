package converter.mp3.fastconverter.mainView.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping between pages can be switched off; pages can still be selected in
 * code.
 */
class NoSwipePager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    /**
     * The page at position; the adapter must be a MainPagerAdapter of NavigationFragments.
     */
    fun getFragment(position: Int): NavigationFragment =
            (adapter as MainPagerAdapter).getItem(position) as NavigationFragment

    /**
     * Not intercepting leaves touches to the child views, so content inside a page still scrolls
     * while swiping is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
            pagingEnabled && super.onInterceptTouchEvent(event)

    /**
     * Returning false ignores drags. setCurrentItem still changes pages.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
            pagingEnabled && super.onTouchEvent(event)
}
