/*
 * Declares typed access to the navigation layout's tab strip and pager, and the static entry
 * points that inflate that layout or attach to it. Each overload without a component passes
 * DataBindingUtil's default component to an overload that calls inflateInternal with
 * R.layout.fragment_navigation. bind follows the same path for a view that is already inflated.
 * Subclasses supply both view fields through the protected constructor.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.mainView.support.NoSwipePager;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlNavigation;

  @NonNull
  public final NoSwipePager viewPager;

  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlNavigation, NoSwipePager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlNavigation = tlNavigation;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and when attachToRoot is true the inflated tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped to R.layout.fragment_navigation being this type.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
