// Stands in for the androidx data-binding runtime (databinding-adapters), which no registry
// serves.
package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

/**
 * Value binding for NumberPickers, one-way (setValue) and two-way (setListeners).
 */
public class NumberPickerBindingAdapter {

    public static void setValue(NumberPicker view, int value) {
        if (view.getValue() != value) {
            view.setValue(value);
        }
    }

    /**
     * attrChange is told of every change, after the listener.
     */
    public static void setListeners(NumberPicker view,
            final NumberPicker.OnValueChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnValueChangedListener(listener);
        } else {
            view.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (listener != null) {
                    listener.onValueChange(picker, oldVal, newVal);
                }
                attrChange.onChange();
            });
        }
    }
}
