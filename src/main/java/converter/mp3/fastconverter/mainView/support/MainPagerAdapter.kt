package converter.mp3.fastconverter.mainView.support

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import converter.mp3.fastconverter.R

/**
 * The main screen's tab pages, in the order they were added: media files, conversions, screen
 * recorder offer, which is also the order of the page titles.
 */
class MainPagerAdapter(context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pages and titles pair by index, so fragments must be added in the titles' order.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = arrayOf(
            context.getString(R.string.title_tab_media_files),
            context.getString(R.string.title_tab_conversions),
            context.getString(R.string.title_tab_screen_recorder))

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // Each add notifies the pager, so pages can still be added after the adapter is attached.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Pages past the third have no title. getOrNull returns null for them instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
