/*
 * Abstract binding for one media file list item. It holds the card, the thumbnail and the four
 * text views of R.layout.mediafiles_list_item in public final fields, along with the
 * ConversionItem model that a concrete subclass renders. The inflate and bind factories pass
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setModel is left to the subclass, and
 * getModel only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;

public abstract class MediafilesListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setModel runs; it keeps whatever model was last set until setModel is called again.
   */
  @Bindable
  protected ConversionItem mModel;

  /**
   * The local field count is handed to ViewDataBinding to size its table of observed fields; the
   * view arguments are stored as given.
   */
  protected MediafilesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivThumbnail, TextView tvDuration, TextView tvFormat,
      TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ConversionItem model);

  @Nullable
  public ConversionItem getModel() {
    return mModel;
  }

  @NonNull
  public static MediafilesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediafilesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<MediafilesListItemBinding>inflateInternal(inflater, R.layout.mediafiles_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediafilesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediafilesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<MediafilesListItemBinding>inflateInternal(inflater, R.layout.mediafiles_list_item, null, false, component);
  }

  public static MediafilesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediafilesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a mediafiles_list_item layout, since bind looks up the
    // binding by that layout id.
    return (MediafilesListItemBinding)bind(component, view, R.layout.mediafiles_list_item);
  }
}
