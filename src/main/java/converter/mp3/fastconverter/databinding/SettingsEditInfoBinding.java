/*
 * Holds the views of the settings_edit_info layout as final fields: the ID3 title, artist and
 * album inputs, a thumbnail with choose and clear buttons, a metadata progress bar and an
 * expandable edit panel. It also keeps a nullable conversion-settings view model. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the settings_edit_info layout id. A
 * concrete subclass must implement setViewModel and store the model in mViewModel for getViewModel
 * to return.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.textfield.TextInputLayout;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;

public abstract class SettingsEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editContainer;

  @NonNull
  public final ConstraintLayout editHolder;

  @NonNull
  public final AppCompatEditText etId3Album;

  @NonNull
  public final AppCompatEditText etId3Artist;

  @NonNull
  public final AppCompatEditText etId3Title;

  @NonNull
  public final ExpandableRelativeLayout expandedEdit;

  @NonNull
  public final ImageButton ibChoose;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar metadataProgress;

  @NonNull
  public final TextInputLayout tilId3Album;

  @NonNull
  public final TextInputLayout tilId3Artist;

  @NonNull
  public final TextInputLayout tilId3Title;

  /**
   * Protected so the concrete subclass can assign it in setViewModel. It is null until a model is
   * set, and getViewModel hands it back unchanged.
   */
  @Bindable
  protected IConversionSettingsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. The fourteen view
   * arguments are stored exactly as passed, so a subclass must pass them in this order.
   */
  protected SettingsEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editContainer, ConstraintLayout editHolder, AppCompatEditText etId3Album,
      AppCompatEditText etId3Artist, AppCompatEditText etId3Title,
      ExpandableRelativeLayout expandedEdit, ImageButton ibChoose, ImageButton ibClear,
      ImageView ivEditInfo, ImageView ivThumbnail, ProgressBar metadataProgress,
      TextInputLayout tilId3Album, TextInputLayout tilId3Artist, TextInputLayout tilId3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.editHolder = editHolder;
    this.etId3Album = etId3Album;
    this.etId3Artist = etId3Artist;
    this.etId3Title = etId3Title;
    this.expandedEdit = expandedEdit;
    this.ibChoose = ibChoose;
    this.ibClear = ibClear;
    this.ivEditInfo = ivEditInfo;
    this.ivThumbnail = ivThumbnail;
    this.metadataProgress = metadataProgress;
    this.tilId3Album = tilId3Album;
    this.tilId3Artist = tilId3Artist;
    this.tilId3Title = tilId3Title;
  }

  public abstract void setViewModel(@Nullable IConversionSettingsViewModel viewModel);

  @Nullable
  public IConversionSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and hands off to the four-argument inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; otherwise root serves
    // at most as the parent for layout params.
    return ViewDataBinding.<SettingsEditInfoBinding>inflateInternal(inflater, R.layout.settings_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<SettingsEditInfoBinding>inflateInternal(inflater, R.layout.settings_edit_info, null, false, component);
  }

  public static SettingsEditInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated settings_edit_info layout.
    return (SettingsEditInfoBinding)bind(component, view, R.layout.settings_edit_info);
  }
}
