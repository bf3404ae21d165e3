/*
 * Supplies the sort choices for a spinner from the sort_order_array string resource, using each
 * position as its item id. The closed spinner shows the chosen entry after the sort_by prefix,
 * while drop-down rows show the bare entry. SORT_TITLE and SORT_DATE are the order values that
 * MediaFilesAdapter's comparator reads.
 */
package converter.mp3.fastconverter.screens.mediafileslist.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import converter.mp3.fastconverter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * MediaFilesAdapter sorts by date for any value other than SORT_TITLE.
     */
    public final static int SORT_TITLE = 0;
    public final static int SORT_DATE = 1;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<String> mSortList = new ArrayList<>();

    public SortSpinnerAdapter(final Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Collections.addAll(
                mSortList,
                mContext.getResources().getStringArray(R.array.sort_order_array)
        );
    }

    @Override
    public int getCount() {
        return mSortList.size();
    }

    @Override
    public String getItem(final int position) {
        return mSortList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Inflates only when no recycled view is offered, then sets the text either way.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sort_adapter_header_item, null);
        }
        TextView textView = convertView.findViewById(R.id.sort_text);
        textView.setText(mContext.getText(R.string.sort_by) + " " + getItem(position));
        return convertView;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        // BaseAdapter's getDropDownView calls getView, so drop-down rows reuse this layout; the
        // text is then reset to the entry without the prefix.
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.sort_text);
        textView.setText(getItem(position));
        return view;
    }
}
