/*
 * Abstract binding for the video filter layout. It keeps each view the layout exposes in a public
 * final field and holds the bindable view model that a concrete subclass renders. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_video_filter, and the overloads without a component pass DataBindingUtil's
 * default component. setViewModel is abstract so the subclass can store the model and schedule a
 * rebind, while getViewModel only returns the stored field.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.videofilter.interfaces.IVideoFilterViewModel;

public abstract class FragmentVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivRemoveAudioSwitch;

  @NonNull
  public final ConstraintLayout laySharpness;

  @NonNull
  public final SeekBar sbFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRemoveAudio;

  @NonNull
  public final TextView tvRemoveAudioValue;

  @NonNull
  public final View view;

  /**
   * Stays null until setViewModel runs; the subclass reads it when rebinding and again each time a
   * click is handled.
   */
  @Bindable
  protected IVideoFilterViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding and sizes its table of observed fields; each
   * view argument is stored as given.
   */
  protected FragmentVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, ImageView imgFilter, ImageView imgPreview,
      ImageView ivRemoveAudioSwitch, ConstraintLayout laySharpness, SeekBar sbFilter,
      TextView tvFilter, TextView tvRemoveAudio, TextView tvRemoveAudioValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imgFilter = imgFilter;
    this.imgPreview = imgPreview;
    this.ivRemoveAudioSwitch = ivRemoveAudioSwitch;
    this.laySharpness = laySharpness;
    this.sbFilter = sbFilter;
    this.tvFilter = tvFilter;
    this.tvRemoveAudio = tvRemoveAudio;
    this.tvRemoveAudioValue = tvRemoveAudioValue;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable IVideoFilterViewModel viewModel);

  @Nullable
  public IVideoFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are used for the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<FragmentVideoFilterBinding>inflateInternal(inflater, R.layout.fragment_video_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentVideoFilterBinding>inflateInternal(inflater, R.layout.fragment_video_filter, null, false, component);
  }

  public static FragmentVideoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_video_filter layout, since bind
    // resolves the binding from that layout id.
    return (FragmentVideoFilterBinding)bind(component, view, R.layout.fragment_video_filter);
  }
}
