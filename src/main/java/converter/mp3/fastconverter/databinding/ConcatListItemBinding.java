/*
 * Wraps the concat_list_item layout, exposing six views plus a bindable ConcatListItem model.
 * Views are passed in by a subclass and stored once. The model is held in a protected field that
 * the subclass's setModel writes and getModel reads. The static inflate and bind methods resolve
 * the concrete binding for R.layout.concat_list_item, using DataBindingUtil's default component
 * unless one is given.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.model.ConcatListItem;

public abstract class ConcatListItemBinding extends ViewDataBinding {

    /**
     * Holds the layout's root view, a ConstraintLayout, which the subclass takes from slot 0.
     */
    public final ConstraintLayout cardView;
    public final ImageView imageThumb;
    public final CardView imageThumbCutElement;
    public final ImageView ivRemoveButton;
    public final TextView tvDuration;
    public final TextView tvTitle;
    @Bindable
    protected ConcatListItem mModel;

    protected ConcatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardView, ImageView imageThumb, CardView imageThumbCutElement,
        ImageView ivRemoveButton, TextView tvDuration, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageThumb = imageThumb;
        this.imageThumbCutElement = imageThumbCutElement;
        this.ivRemoveButton = ivRemoveButton;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass. setVariable also reaches it when the model variable id is
     * passed.
     */
    public abstract void setModel(@Nullable ConcatListItem model);

    @Nullable
    public ConcatListItem getModel() {
        return mModel;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ConcatListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.concat_list_item and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ConcatListItemBinding>inflateInternal(inflater, R.layout.concat_list_item, root, attachToRoot, component);
    }

    public static ConcatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ConcatListItemBinding>inflateInternal(inflater, R.layout.concat_list_item, null, false, component);
    }

    public static ConcatListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConcatListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding found for this layout id to this type.
        return (ConcatListItemBinding)bind(component, view, R.layout.concat_list_item);
    }
}
