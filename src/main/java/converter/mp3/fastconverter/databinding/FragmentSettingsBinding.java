/*
 * Declares typed references to the settings layout's views and a bindable SettingsViewModel that a
 * subclass pushes into those views. The view fields are final and set once by the protected
 * constructor. The model is set later through the abstract setViewModel and read back through
 * getViewModel. Static inflate and bind overloads fill in DataBindingUtil's default component and
 * then call inflateInternal or bind with R.layout.fragment_settings.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.settings.view.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adsSettings;

  @NonNull
  public final TextView chooseFilePathSummary;

  @NonNull
  public final TextView chooseFilePathTitle;

  @NonNull
  public final TextView conversionSection;

  @NonNull
  public final ConstraintLayout personalizedAdsContainer;

  @NonNull
  public final SwitchCompat personalizedAdsSwitcher;

  @NonNull
  public final TextView personalizedAdsText;

  @NonNull
  public final ConstraintLayout settingsDirectoryPathContainer;

  /**
   * This field is written only by the subclass's setViewModel. The subclass's bindings and
   * listeners read it when they run, so while it is null the views show default values and user
   * input is not forwarded.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adsSettings, TextView chooseFilePathSummary, TextView chooseFilePathTitle,
      TextView conversionSection, ConstraintLayout personalizedAdsContainer,
      SwitchCompat personalizedAdsSwitcher, TextView personalizedAdsText,
      ConstraintLayout settingsDirectoryPathContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsSettings = adsSettings;
    this.chooseFilePathSummary = chooseFilePathSummary;
    this.chooseFilePathTitle = chooseFilePathTitle;
    this.conversionSection = conversionSection;
    this.personalizedAdsContainer = personalizedAdsContainer;
    this.personalizedAdsSwitcher = personalizedAdsSwitcher;
    this.personalizedAdsText = personalizedAdsText;
    this.settingsDirectoryPathContainer = settingsDirectoryPathContainer;
  }

  /**
   * The implementation stores the model, observes its property changes and schedules a rebind so
   * that its values reach the views.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Returns the last model set, or null before any model is set.
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller decides
    // where the root goes.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding mapped to R.layout.fragment_settings is this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
