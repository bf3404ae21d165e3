/*
 * Typed data-binding handle for the dialog_rate_store layout. It exposes that layout's button,
 * image view and two text views as final fields, which are set once when the binding is built.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, so the
 * concrete binding class is chosen by the data-binding runtime rather than here. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that has already been inflated instead of inflating a new one.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class DialogRateStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvRateGp;

  /**
   * Only the runtime-created concrete binding calls this; the view references arrive already
   * resolved and are stored without checks.
   */
  protected DialogRateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRate, ImageView imageView, TextView tvMain, TextView tvRateGp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.imageView = imageView;
    this.tvMain = tvMain;
    this.tvRateGp = tvRateGp;
  }

  @NonNull
  public static DialogRateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; root is still used for layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateStoreBinding>inflateInternal(inflater, R.layout.dialog_rate_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<DialogRateStoreBinding>inflateInternal(inflater, R.layout.dialog_rate_store, null, false, component);
  }

  public static DialogRateStoreBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component, for a view tree already inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the runtime maps R.layout.dialog_rate_store to a subclass of
    // this type.
    return (DialogRateStoreBinding)bind(component, view, R.layout.dialog_rate_store);
  }
}
