/*
 * Declares what the list screen must do for its view model: show an adapter, scroll to the top,
 * and show the rate dialog.
 */
package converter.mp3.fastconverter.screens.conversionlist.interfaces;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public interface IConversionListView extends LifecycleOwner {
    void scrollToFirstPosition();

    void setConversionAdapter(RecyclerView.Adapter adapter);

    void showRateDialog();
}
