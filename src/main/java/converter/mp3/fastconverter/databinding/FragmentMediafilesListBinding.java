/*
 * Holds typed references to the views of the fragment_mediafiles_list layout, such as the media
 * file list, its pull-to-refresh container, an ad banner and a sort spinner, and offers static
 * factories that inflate that layout or bind an existing view to it. It declares no view model
 * variable, so instances give only direct view access. Overloads without a component fetch the
 * default data binding component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package converter.mp3.fastconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import converter.mp3.fastconverter.R;

public abstract class FragmentMediafilesListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvMediafiles;

  @NonNull
  public final Spinner spinnerSort;

  /**
   * The local field count comes from the concrete subclass; these view references are final and
   * are set once here.
   */
  protected FragmentMediafilesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout clMainLayout, FloatingActionButton fab,
      SwipeRefreshLayout pullToRefresh, RecyclerView rvMediafiles, Spinner spinnerSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clMainLayout = clMainLayout;
    this.fab = fab;
    this.pullToRefresh = pullToRefresh;
    this.rvMediafiles = rvMediafiles;
    this.spinnerSort = spinnerSort;
  }

  @NonNull
  public static FragmentMediafilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediafilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMediafilesListBinding>inflateInternal(inflater, R.layout.fragment_mediafiles_list, null, false, component);
  }

  @NonNull
  public static FragmentMediafilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediafilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMediafilesListBinding>inflateInternal(inflater, R.layout.fragment_mediafiles_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediafilesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediafilesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_mediafiles_list, because the
    // base bind result is cast to this type.
    return (FragmentMediafilesListBinding)bind(component, view, R.layout.fragment_mediafiles_list);
  }
}
