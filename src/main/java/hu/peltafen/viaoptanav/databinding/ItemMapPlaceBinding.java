/*
 * Typed access to the views of the item_map_place layout and the ResultPlaceViewModel shown in
 * them. The LinearLayout container and four FontTextViews, for the name, the details action, the
 * walk distance and the walk time, are given to the constructor once and kept as final fields.
 * setVm is abstract, so a subclass decides how a model is stored and shown. getVm returns what was
 * stored in mVm. Instances come from the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with R.layout.item_map_place, or from bind on a view already
 * inflated from that layout.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemMapPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mapPlaceContainer;

  @NonNull
  public final FontTextView placeName;

  @NonNull
  public final FontTextView placeShowDetailsAction;

  @NonNull
  public final FontTextView placeWalkDistance;

  @NonNull
  public final FontTextView placeWalkTime;

  /**
   * Protected so a subclass can store the model; stays null until a model is set.
   */
  @Bindable
  protected ResultPlaceViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding.
   */
  protected ItemMapPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mapPlaceContainer, FontTextView placeName, FontTextView placeShowDetailsAction,
      FontTextView placeWalkDistance, FontTextView placeWalkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPlaceContainer = mapPlaceContainer;
    this.placeName = placeName;
    this.placeShowDetailsAction = placeShowDetailsAction;
    this.placeWalkDistance = placeWalkDistance;
    this.placeWalkTime = placeWalkTime;
  }

  public abstract void setVm(@Nullable ResultPlaceViewModel vm);

  @Nullable
  public ResultPlaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_map_place, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPlaceBinding>inflateInternal(inflater, R.layout.item_map_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_map_place,
   *     null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached, for the caller to
    // add to a container.
    return ViewDataBinding.<ItemMapPlaceBinding>inflateInternal(inflater, R.layout.item_map_place, null, false, component);
  }

  public static ItemMapPlaceBinding bind(@NonNull View view) {
    // Default-component form of the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMapPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_map_place, and its result is cast to this binding type.
    return (ItemMapPlaceBinding)bind(component, view, R.layout.item_map_place);
  }
}
