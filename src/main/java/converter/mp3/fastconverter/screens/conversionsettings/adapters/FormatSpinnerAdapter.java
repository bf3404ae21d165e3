/*
 * Supplies the list of output format names to a spinner, read once from one of two string-array
 * resources chosen by the audioOnly flag and then kept in a mutable list. The order of that list
 * is the display order: getCount, getItem and both row builders index into it by position.
 * bringToBottom reorders the list and notifies the spinner so it redraws. Drop-down rows reuse the
 * closed-state row and add an arrow that shows only on the last entry.
 */
package converter.mp3.fastconverter.screens.conversionsettings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import converter.mp3.fastconverter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormatSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private LayoutInflater mInflater;
    /**
     * Backing list whose order is what the spinner shows; it starts as a copy of the chosen
     * resource array and only bringToBottom reorders it.
     */
    private List<String> mSortList = new ArrayList<>();


    public FormatSpinnerAdapter(Context context, boolean audioOnly) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int arrayId = R.array.all_format_array;
        // The audio-only array replaces the default full array, so the flag can only narrow the
        // choices.
        if (audioOnly) {
            arrayId = R.array.audio_format_array;
        }
        String[] formatArray = context.getResources().getStringArray(arrayId);
        Collections.addAll(mSortList, formatArray);
    }

    @Override
    public int getCount() {
        return mSortList.size();
    }

    @Override
    public String getItem(int position) {
        return mSortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after bringToBottom the same format gets a different id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A recycled row already has the layout, so it is inflated only when there is none to
        // reuse.
        if (convertView == null) {
            rowView = mInflater.inflate(R.layout.format_adapter_header_item, null);
        }

        TextView view = (TextView) rowView.findViewById(R.id.sort_text);
        view.setText(getItem(position));
        // The background is set on every call so that recycled rows get it too.
        rowView.setBackgroundResource(R.color.colorProgress);
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's drop-down view delegates to getView, so drop-down rows share the
        // closed-state layout and background.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v.findViewById(R.id.sort_text)).setText(getItem(position));
        ImageView arrow = v.findViewById(R.id.format_arrow);
        // Only the final entry shows the arrow; with four formats only position 3 does. INVISIBLE
        // keeps the icon's space so every row lines up.
        if (position == getCount() - 1) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    /**
     * Moves the format at position to the end of the list, for example [mp3, aac, ogg] with
     * position 0 becomes [aac, ogg, mp3]. Positions outside 0..count-1 are ignored. remove(Object)
     * drops the first equal string, so when a name occurs twice the earlier copy is the one that
     * moves.
     */
    public void bringToBottom(int position) {
        if (position >= 0 && position < getCount()) {
            String format = getItem(position);
            mSortList.remove(format);
            mSortList.add(format);
            // Without this notification the spinner would keep drawing the old order.
            notifyDataSetChanged();
        }
    }
}
