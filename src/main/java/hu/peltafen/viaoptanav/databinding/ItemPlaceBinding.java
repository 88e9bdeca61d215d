/*
 * Binds the item_place layout, a row showing a place's name, address and distance in three
 * FontTextViews, to a PlaceItemViewModel. The public final fields give callers direct access to
 * those views; the constructor fills them from the views the layout maps. inflate and bind create
 * or wrap the views as for the pagination row, but with item_place. setVm, supplied by
 * ItemPlaceBindingImpl, stores the model whose observable fields fill the texts.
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
import hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView placeItemAddressText;

  @NonNull
  public final FontTextView placeItemDistanceText;

  @NonNull
  public final FontTextView placeItemNameText;

  @Bindable
  protected PlaceItemViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; ItemPlaceBindingImpl passes
   * 4.
   */
  protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView placeItemAddressText,
      FontTextView placeItemDistanceText,
      FontTextView placeItemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeItemAddressText = placeItemAddressText;
    this.placeItemDistanceText = placeItemDistanceText;
    this.placeItemNameText = placeItemNameText;
  }

  public abstract void setVm(@Nullable PlaceItemViewModel vm);

  @Nullable
  public PlaceItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default DataBindingComponent from DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root to a container.
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
  }

  public static ItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an item_place layout for the cast to hold.
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }
}
