/*
 * Exposes the consent dialog layout's accept button and three text views as public final fields,
 * with no bound variable. The static inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_consent. They take DataBindingUtil's default
 * component when none is given. Because the binding has no variable, anything shown or done by
 * these views, such as handling a tap on btnAccept, is set up by the caller on the fields.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;

public abstract class DialogConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * The subclass passes the views by position: its slot 4 arrives as btnAccept, and slots 1 to 3
   * arrive as the three texts in order.
   */
  protected DialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, TextView tvMain, TextView tvMessage, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.tvMain = tvMain;
    this.tvMessage = tvMessage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  /**
   * root may be null. With attachToRoot false it only lends layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dialog_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the dialog's root element are not
    // applied, as LayoutInflater does without a parent.
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dialog_consent, null, false, component);
  }

  public static DialogConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from dialog_consent.
    return (DialogConsentBinding)bind(component, view, R.layout.dialog_consent);
  }
}
