/*
 * Declares typed references to the twelve views of the screen-recorder offer layout, which are
 * image views, text views and one constraint Group. It also provides static methods that inflate
 * that layout or bind an existing view to it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * R.layout.fragment_screen_recorder_offer. bind does the same for a view that is already inflated.
 * Subclasses must pass the views to the protected constructor in its fixed parameter order.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class FragmentScreenRecorderOfferBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group has no drawing of its own, and setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupWinnerCup;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgOpenGooglePlay;

  @NonNull
  public final ImageView ivWinnerCup;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWinnerCup;

  /**
   * Parameters are assigned one to one by position. A subclass that swaps two arguments of the
   * same type still compiles, for example text2 and text3, but fills the wrong fields.
   */
  protected FragmentScreenRecorderOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupWinnerCup, ImageView imageView3, ImageView imageView5,
      ImageView imgOpenGooglePlay, ImageView ivWinnerCup, TextView text1, TextView text2,
      TextView text3, TextView text5, TextView text6, TextView title, TextView tvWinnerCup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupWinnerCup = groupWinnerCup;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imgOpenGooglePlay = imgOpenGooglePlay;
    this.ivWinnerCup = ivWinnerCup;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
    this.tvWinnerCup = tvWinnerCup;
  }

  @NonNull
  public static FragmentScreenRecorderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenRecorderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentScreenRecorderOfferBinding>inflateInternal(inflater, R.layout.fragment_screen_recorder_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenRecorderOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenRecorderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentScreenRecorderOfferBinding>inflateInternal(inflater, R.layout.fragment_screen_recorder_offer, null, false, component);
  }

  public static FragmentScreenRecorderOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenRecorderOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding mapped to R.layout.fragment_screen_recorder_offer is this type.
    return (FragmentScreenRecorderOfferBinding)bind(component, view, R.layout.fragment_screen_recorder_offer);
  }
}
