/*
 * Declares the typed binding for a video-filter list item layout. It holds the four views of the
 * row and a bindable model slot, and offers static inflate and bind entry points. All of them
 * resolve the layout through ViewDataBinding, using the default binding component unless one is
 * passed in.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoFilterListItem;

public abstract class VideofilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageButton imageIndicator;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VideoFilterListItem mModel;

  /**
   * The concrete subclass passes views it has already located, together with the number of
   * observed local fields, so the fields are final and set once here.
   */
  protected VideofilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, ImageButton imageIndicator, ImageView imageThumb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageIndicator = imageIndicator;
    this.imageThumb = imageThumb;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable VideoFilterListItem model);

  @Nullable
  public VideoFilterListItem getModel() {
    return mModel;
  }

  /**
   * attachToRoot follows the usual LayoutInflater meaning: when true, the row is added to root at
   * once.
   */
  @NonNull
  public static VideofilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static VideofilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout id, and the generic type only
    // shapes the return value.
    return ViewDataBinding.<VideofilterListItemBinding>inflateInternal(inflater, R.layout.videofilter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideofilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static VideofilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach produce a detached row, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<VideofilterListItemBinding>inflateInternal(inflater, R.layout.videofilter_list_item, null, false, component);
  }

  public static VideofilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VideofilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the videofilter list item layout.
    return (VideofilterListItemBinding)bind(component, view, R.layout.videofilter_list_item);
  }
}
