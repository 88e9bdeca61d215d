/*
 * Declares the two RecyclerViews of the around-me layout as typed fields, with an
 * AroundMeViewModel variable, and the static entry points that create a binding for
 * R.layout.fragmet_around_me. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin inflates through inflateInternal or wraps an
 * existing view through bind. setVm is implemented by the subclass; getVm returns mVm.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel;

public abstract class FragmetAroundMeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aroundMeCategoryRecyclerView;

  @NonNull
  public final RecyclerView aroundMePlaceRecyclerView;

  @Bindable
  protected AroundMeViewModel mVm;

  /**
   * The subclass passes its observable slot count and the two lists taken from its bindings array.
   */
  protected FragmetAroundMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aroundMeCategoryRecyclerView,
      RecyclerView aroundMePlaceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aroundMeCategoryRecyclerView = aroundMeCategoryRecyclerView;
    this.aroundMePlaceRecyclerView = aroundMePlaceRecyclerView;
  }

  public abstract void setVm(@Nullable AroundMeViewModel vm);

  @Nullable
  public AroundMeViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the caller attaches
   * the view.
   */
  @NonNull
  public static FragmetAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmetAroundMeBinding>inflateInternal(inflater, R.layout.fragmet_around_me, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmetAroundMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmetAroundMeBinding>inflateInternal(inflater, R.layout.fragmet_around_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragmet_around_me.
   */
  public static FragmetAroundMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmetAroundMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmetAroundMeBinding)bind(component, view, R.layout.fragmet_around_me);
  }
}
