/*
 * Exposes the views of the conversion list row layout as public final fields, along with the
 * ConversionItem the row shows. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.conversion_list_item, so the object returned is whatever
 * binding class the binding machinery creates for that layout. Overloads without a component
 * argument take DataBindingUtil's default component. Callers then pass the row's item through
 * setModel, and the subclass turns it into view updates.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;

public abstract class ConversionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton imageDelete;

  @NonNull
  public final ImageButton imageMenu;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final FrameLayout progressInfoContainer;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the row's current item. getModel reads it back, and it is null if setModel was never
   * called.
   */
  @Bindable
  protected ConversionItem mModel;

  /**
   * The views arrive already mapped from the inflated tree, in parameter order, so the subclass
   * must pass them in exactly this sequence. The parent stores _localFieldCount as the number of
   * observables the subclass may register.
   */
  protected ConversionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageButton imageDelete, ImageButton imageMenu,
      ConstraintLayout infoContainer, LinearLayout linearLayout, ProgressBar pbProgress,
      FrameLayout progressInfoContainer, ConstraintLayout relativeLayout, TextView tvDuration,
      TextView tvFormat, TextView tvSize, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageDelete = imageDelete;
    this.imageMenu = imageMenu;
    this.infoContainer = infoContainer;
    this.linearLayout = linearLayout;
    this.pbProgress = pbProgress;
    this.progressInfoContainer = progressInfoContainer;
    this.relativeLayout = relativeLayout;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the item, observes it for property changes and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable ConversionItem model);

  @Nullable
  public ConversionItem getModel() {
    return mModel;
  }

  /**
   * root may be null. When attachToRoot is false, root only lends layout parameters to the
   * inflated row, as with LayoutInflater.
   */
  @NonNull
  public static ConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload without a parent, so the layout resource is
    // fixed to conversion_list_item.
    return ViewDataBinding.<ConversionListItemBinding>inflateInternal(inflater, R.layout.conversion_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root layout parameters are not applied until a container
   * adds the view.
   */
  @NonNull
  public static ConversionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversionListItemBinding>inflateInternal(inflater, R.layout.conversion_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast in the overload below expects the view to come
   * from conversion_list_item.
   */
  public static ConversionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConversionListItemBinding)bind(component, view, R.layout.conversion_list_item);
  }
}
