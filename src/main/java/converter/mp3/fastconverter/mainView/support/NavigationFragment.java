/*
 * Fragment base that records whether it is selected through onSelected and onUnselected;
 * subclasses supply onReselected.
 */
package converter.mp3.fastconverter.mainView.support;

import converter.mp3.fastconverter.base.BaseFragment;

public abstract class NavigationFragment extends BaseFragment {

    private boolean mIsSelected;

    public boolean isSelected() {
        return mIsSelected;
    }

    public void onSelected() {
        mIsSelected = true;
    }

    public void onUnselected() {
        mIsSelected = false;
    }

    public abstract void onReselected();
}
