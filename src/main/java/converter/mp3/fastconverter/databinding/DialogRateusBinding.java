/*
 * Exposes the rate-us dialog layout's views as public final fields, together with a
 * RateUsViewModel slot: cancel and close buttons, a logo and another image, five star images, a
 * message text and two containers. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.dialog_rateus, taking DataBindingUtil's default component
 * when none is passed. A subclass has to implement setViewModel. getViewModel returns whatever is
 * in mViewModel, which is null if it was never set.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel;

public abstract class DialogRateusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textMessage;

  @Bindable
  protected RateUsViewModel mViewModel;

  /**
   * Twelve views arrive in parameter order. Swapping two arguments of the same type, such as two
   * star images, would still compile but would bind the wrong view to the field.
   */
  protected DialogRateusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ImageView imageView9, ImageButton imgClose, ImageView imgLogo,
      ImageView imgStar1, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4,
      ImageView imgStar5, ConstraintLayout layRoot, LinearLayout linearLayout,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.imageView9 = imageView9;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.layRoot = layRoot;
    this.linearLayout = linearLayout;
    this.textMessage = textMessage;
  }

  /**
   * The subclass supplies the storage and rebinding for the view model. Null is accepted.
   */
  public abstract void setViewModel(@Nullable RateUsViewModel viewModel);

  @Nullable
  public RateUsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. With attachToRoot false it only lends layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload without a parent, so the layout resource is
    // always dialog_rateus.
    return ViewDataBinding.<DialogRateusBinding>inflateInternal(inflater, R.layout.dialog_rateus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the dialog root's own layout parameters are not applied until a
   * container adds the view.
   */
  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateusBinding>inflateInternal(inflater, R.layout.dialog_rateus, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DialogRateusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_rateus.
    return (DialogRateusBinding)bind(component, view, R.layout.dialog_rateus);
  }
}
