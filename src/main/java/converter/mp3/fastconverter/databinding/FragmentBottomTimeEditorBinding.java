/*
 * Declares the typed view fields and the view-model variable for the fragment_bottom_time_editor
 * layout, and leaves setViewModel to a subclass. The constructor only stores views that were
 * already found, and the static inflate and bind methods create a binding or attach one to
 * existing views for that layout. The shorter forms pass the default binding component from
 * DataBindingUtil.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomTimeEditorBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final NumberPicker deciSecondDigit;
    @NonNull
    public final LinearLayout digitGroup;
    @NonNull
    public final NumberPicker hourDigit;
    @NonNull
    public final TextView label;
    @NonNull
    public final NumberPicker minuteDigit;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final NumberPicker secondDigit;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
        @Bindable
    protected converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass as the number of observable fields the concrete
     * binding watches. The view arguments must arrive in this order to land in the right fields.
     */
    protected FragmentBottomTimeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, NumberPicker deciSecondDigit, LinearLayout digitGroup
        , NumberPicker hourDigit, TextView label, NumberPicker minuteDigit
        , Button saveButton, NumberPicker secondDigit, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deciSecondDigit = deciSecondDigit;
        this.digitGroup = digitGroup;
        this.hourDigit = hourDigit;
        this.label = label;
        this.minuteDigit = minuteDigit;
        this.saveButton = saveButton;
        this.secondDigit = secondDigit;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete binding. getViewModel only returns whatever is stored in mViewModel,
     * which is null until something sets it.
     */
    public abstract void setViewModel(@Nullable converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel ViewModel);

    @Nullable
    public converter.mp3.fastconverter.screens.bottomtimeeditor.interfaces.IBottomTimeEditorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBottomTimeEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomTimeEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_bottom_time_editor and returns the binding made for
        // it, which is cast to this type.
        return (FragmentBottomTimeEditorBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, converter.mp3.fastconverter.R.layout.fragment_bottom_time_editor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBottomTimeEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomTimeEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the views are inflated without a parent
        // to take layout parameters from.
        return (FragmentBottomTimeEditorBinding)androidx.databinding.ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, converter.mp3.fastconverter.R.layout.fragment_bottom_time_editor, null, false, component);
    }
    @NonNull
    public static FragmentBottomTimeEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBottomTimeEditorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_bottom_time_editor; the layout id is
        // passed so that the matching binding is chosen.
        return (FragmentBottomTimeEditorBinding)bind(component, view, converter.mp3.fastconverter.R.layout.fragment_bottom_time_editor);
    }
}
