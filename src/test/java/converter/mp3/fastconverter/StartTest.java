/*
 * Starts the app as the launcher does, with LocalApp around the test, and checks the main screen.
 * The container must hold FragmentMainNavigation, with three tabs whose first is Files, a
 * three-page pager, and the first tab selected.
 */
package converter.mp3.fastconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public LocalApp app = new LocalApp();

    @Test
    public void theLauncherStartsTheMainScreenWithItsThreeTabs() throws Exception {
        // Waits up to 30 seconds for the activity; the cast below expects the container to hold
        // the navigation fragment, so any other screen fails with a ClassCastException.
        Activity activity = AppRunner.launch(AppRunner.launcherIntent(), MainActivity.class, 30_000);
        assertTrue(activity instanceof MainActivity);
        FragmentMainNavigation navigation = (FragmentMainNavigation) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TabLayout tabs = navigation.requireView().findViewById(R.id.tl_navigation);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Files", tabs.getTabAt(0).getText().toString());
        ViewPager pager = navigation.requireView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, navigation.getSelectedTabPosition());
    }
}
