/*
 * Holds typed references to the views of the fragment_master_tools_offers layout plus the offers
 * view model, and offers static factories that either inflate that layout or bind an already
 * inflated view to it. Each factory without a component argument fetches the default data binding
 * component and forwards to its deprecated counterpart. That counterpart hands the layout id to
 * the ViewDataBinding inflate or bind routines. Subclasses implement setViewModel and the work of
 * pushing model values into the views, while getViewModel only returns whatever model was last
 * stored.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;

public abstract class FragmentMasterToolsOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final FrameLayout layFooter;

  @NonNull
  public final ConstraintLayout layOutDailyRecords;

  @NonNull
  public final LinearLayout layoutEachMonth;

  @NonNull
  public final LinearLayout layoutTrial;

  @NonNull
  public final TextView textAllFormats;

  @NonNull
  public final TextView textInfiniteRecords;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvVipMessage;

  /**
   * Marked Bindable so that replacing it can raise a property change; the subclass's setViewModel
   * writes it, getViewModel reads it back, and it stays null until a model is set.
   */
  @Bindable
  protected IMasterToolsOffersViewModel mViewModel;

  /**
   * Receives every view already located by the subclass; the local field count tells the base
   * class how many observable sources the subclass may register.
   */
  protected FragmentMasterToolsOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout, ImageButton btnClose, Guideline guideVerticalCenter, ImageView imageView5,
      ImageView imageView6, ImageView imgFooter, ImageView imgLogo, FrameLayout layFooter,
      ConstraintLayout layOutDailyRecords, LinearLayout layoutEachMonth, LinearLayout layoutTrial,
      TextView textAllFormats, TextView textInfiniteRecords, TextView textView2, TextView textView3,
      TextView textView4, TextView tvVipMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnClose = btnClose;
    this.guideVerticalCenter = guideVerticalCenter;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgFooter = imgFooter;
    this.imgLogo = imgLogo;
    this.layFooter = layFooter;
    this.layOutDailyRecords = layOutDailyRecords;
    this.layoutEachMonth = layoutEachMonth;
    this.layoutTrial = layoutTrial;
    this.textAllFormats = textAllFormats;
    this.textInfiniteRecords = textInfiniteRecords;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvVipMessage = tvVipMessage;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted, as the
   * annotation shows.
   */
  public abstract void setViewModel(@Nullable IMasterToolsOffersViewModel viewModel);

  @Nullable
  public IMasterToolsOffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMasterToolsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterToolsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMasterToolsOffersBinding>inflateInternal(inflater, R.layout.fragment_master_tools_offers, null, false, component);
  }

  @NonNull
  public static FragmentMasterToolsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterToolsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMasterToolsOffersBinding>inflateInternal(inflater, R.layout.fragment_master_tools_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterToolsOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterToolsOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_master_tools_offers, because
    // the result of the base bind is cast to this type.
    return (FragmentMasterToolsOffersBinding)bind(component, view, R.layout.fragment_master_tools_offers);
  }
}
