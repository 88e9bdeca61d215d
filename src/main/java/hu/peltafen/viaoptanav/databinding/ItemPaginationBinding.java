/*
 * Binds the item_pagination layout to a PaginationViewModel held in mVm. The static inflate
 * methods create the layout's views and the binding together, with or without a parent, while bind
 * wraps views already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default one. ItemPaginationBindingImpl below supplies setVm, which stores the
 * model and schedules the root's click listener to be rebound.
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

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.placeadapter.PaginationViewModel;

public abstract class ItemPaginationBinding extends ViewDataBinding {
  /**
   * Written only through setVm; getVm reads it back and returns null until a model is set.
   */
  @Bindable
  protected PaginationViewModel mVm;

  protected ItemPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PaginationViewModel vm);

  @Nullable
  public PaginationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaginationBinding>inflateInternal(inflater, R.layout.item_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemPaginationBinding>inflateInternal(inflater, R.layout.item_pagination, null, false, component);
  }

  public static ItemPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_pagination layout for this cast to hold.
    return (ItemPaginationBinding)bind(component, view, R.layout.item_pagination);
  }
}
