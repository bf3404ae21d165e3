/*
 * Holds the views of the settings_cut_video layout as final fields, and can either inflate that
 * layout or attach to a view that is already inflated. It also keeps a nullable
 * conversion-settings view model. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. The concrete subclass implements setViewModel and must store the
 * model in mViewModel so that getViewModel can return it.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;
import converter.mp3.playerwithtimeline.TimeLinePlayer;

public abstract class SettingsCutVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cutHolder;

  @NonNull
  public final ExpandableRelativeLayout expandedCut;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final TimeLinePlayer rangeSeekbar;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRangeDuration;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass can write it from setViewModel. It stays null until a model
   * is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected IConversionSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the view model. Each view argument is stored as given, so the argument order must match
   * the casts in the subclass constructor.
   */
  protected SettingsCutVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cutHolder, ExpandableRelativeLayout expandedCut, TextView helpInfo,
      ImageView ivCut, TimeLinePlayer rangeSeekbar, ConstraintLayout timeContainer,
      TextView tvEndTime, TextView tvRangeDuration, TextView tvStartTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutHolder = cutHolder;
    this.expandedCut = expandedCut;
    this.helpInfo = helpInfo;
    this.ivCut = ivCut;
    this.rangeSeekbar = rangeSeekbar;
    this.timeContainer = timeContainer;
    this.tvEndTime = tvEndTime;
    this.tvRangeDuration = tvRangeDuration;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the model, registers it for change callbacks and schedules
   * a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

  @Nullable
  public IConversionSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsCutVideoBinding>inflateInternal(inflater, R.layout.settings_cut_video, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<SettingsCutVideoBinding>inflateInternal(inflater, R.layout.settings_cut_video, null, false, component);
  }

  public static SettingsCutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a settings_cut_video layout.
    return (SettingsCutVideoBinding)bind(component, view, R.layout.settings_cut_video);
  }
}
