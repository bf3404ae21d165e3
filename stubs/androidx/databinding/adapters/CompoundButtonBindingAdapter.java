// Stands in for the androidx data-binding runtime (databinding-adapters), which no registry
// serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Checked-state binding for CompoundButtons, one-way (setChecked) and two-way (setListeners).
 */
public class CompoundButtonBindingAdapter {

    /**
     * Sets the state only when it differs, so no change listener fires for the same value.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * checkedAttrChanged is told of every change, after the listener.
     */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener checkedAttrChanged) {
        if (checkedAttrChanged == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                checkedAttrChanged.onChange();
            });
        }
    }
}
