/*
 * Tab selection listener that can also select a tab by position and report the selected position.
 */
package converter.mp3.fastconverter.mainView.support;

import com.google.android.material.tabs.TabLayout;

public interface INavigationController extends TabLayout.OnTabSelectedListener {

    void selectTab(int position);

    int getSelectedTabPosition();
}
