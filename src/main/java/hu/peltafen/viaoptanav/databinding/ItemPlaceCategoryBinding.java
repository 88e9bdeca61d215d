/*
 * Gives typed access to the three views of the item_place_category layout and holds the
 * PlaceCategoryViewModel bound to them. The static inflate and bind methods build or attach a
 * binding through ViewDataBinding, and they fall back to DataBindingUtil's default component when
 * the caller passes none. The concrete subclass supplies setVm and decides when the views are
 * refreshed from the model.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemPlaceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeCategoryItemImageView;

  @NonNull
  public final FontTextView placeCategoryItemNameText;

  @NonNull
  public final ImageView placeCategoryItemRightArrow;

  /**
   * The bound model is assigned only by the subclass's setVm, so getVm returns null until a model
   * has been set, or after null has been set.
   */
  @Bindable
  protected PlaceCategoryViewModel mVm;

  protected ItemPlaceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeCategoryItemImageView, FontTextView placeCategoryItemNameText,
      ImageView placeCategoryItemRightArrow) {
    // The superclass is given the count of observable local fields before the view references are
    // stored, so it can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeCategoryItemImageView = placeCategoryItemImageView;
    this.placeCategoryItemNameText = placeCategoryItemNameText;
    this.placeCategoryItemRightArrow = placeCategoryItemRightArrow;
  }

  public abstract void setVm(@Nullable PlaceCategoryViewModel vm);

  @Nullable
  public PlaceCategoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the app-wide default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_place_category under root; when attachToRoot is false the new view
    // takes root's layout params but is not added to it.
    return ViewDataBinding.<ItemPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_place_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated on its own without parent layout params,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemPlaceCategoryBinding>inflateInternal(inflater, R.layout.item_place_category, null, false, component);
  }

  public static ItemPlaceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of an item_place_category layout.
    return (ItemPlaceCategoryBinding)bind(component, view, R.layout.item_place_category);
  }
}
