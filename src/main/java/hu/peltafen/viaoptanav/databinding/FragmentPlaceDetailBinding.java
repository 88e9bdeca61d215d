/*
 * Gives typed access to the place detail screen's views: action rows, their labels, text fields
 * for the place's details, and three transit-mode images, plus a bindable PlaceDetailViewModel. A
 * subclass fills in setVm and finds the views, which this class stores in final fields. Each
 * inflate and bind overload resolves to the fragment_place_detail layout through ViewDataBinding,
 * and the non-deprecated overloads pass DataBindingUtil's default component.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel;
import hu.zalranix.fontview.FontTextView;

/**
 * Subclasses must pass the views in exactly the constructor's parameter order, because each
 * argument is stored in the field with the same name.
 */
public abstract class FragmentPlaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout favoriteEditPlaceAction;

  @NonNull
  public final FontTextView favoriteEditPlaceActionName;

  @NonNull
  public final RelativeLayout favoritePlaceAction;

  @NonNull
  public final FontTextView favoritePlaceActionName;

  @NonNull
  public final FontTextView placeAddress;

  @NonNull
  public final FontTextView placeDistance;

  @NonNull
  public final FontTextView placeMail;

  @NonNull
  public final RelativeLayout placeMailAction;

  @NonNull
  public final FontTextView placeName;

  @NonNull
  public final FontTextView placePhone;

  @NonNull
  public final RelativeLayout placePhoneAction;

  @NonNull
  public final RelativeLayout placeShowOnMapAction;

  @NonNull
  public final FontTextView placeWeb;

  @NonNull
  public final RelativeLayout placeWebAction;

  @NonNull
  public final RelativeLayout showRouteAction;

  @NonNull
  public final FontTextView showRouteActionName;

  @NonNull
  public final RelativeLayout startRouteAction;

  @NonNull
  public final FontTextView startRouteActionName;

  @NonNull
  public final RelativeLayout transitPublicTransportAction;

  @NonNull
  public final ImageView transitPublicTransportImage;

  @NonNull
  public final RelativeLayout transitTaxiAction;

  @NonNull
  public final ImageView transitTaxiImage;

  @NonNull
  public final RelativeLayout transitWalkingAction;

  @NonNull
  public final ImageView transitWalkingImage;

  /**
   * Holds the model given to setVm. It is read by getVm and is null until a model has been set.
   */
  @Bindable
  protected PlaceDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is passed
   * unchanged to the parent. The view arguments are stored without any checks.
   */
  protected FragmentPlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout favoriteEditPlaceAction, FontTextView favoriteEditPlaceActionName,
      RelativeLayout favoritePlaceAction, FontTextView favoritePlaceActionName,
      FontTextView placeAddress, FontTextView placeDistance, FontTextView placeMail,
      RelativeLayout placeMailAction, FontTextView placeName, FontTextView placePhone,
      RelativeLayout placePhoneAction, RelativeLayout placeShowOnMapAction,
      FontTextView placeWeb, RelativeLayout placeWebAction, RelativeLayout showRouteAction,
      FontTextView showRouteActionName, RelativeLayout startRouteAction,
      FontTextView startRouteActionName, RelativeLayout transitPublicTransportAction,
      ImageView transitPublicTransportImage, RelativeLayout transitTaxiAction,
      ImageView transitTaxiImage, RelativeLayout transitWalkingAction,
      ImageView transitWalkingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteEditPlaceAction = favoriteEditPlaceAction;
    this.favoriteEditPlaceActionName = favoriteEditPlaceActionName;
    this.favoritePlaceAction = favoritePlaceAction;
    this.favoritePlaceActionName = favoritePlaceActionName;
    this.placeAddress = placeAddress;
    this.placeDistance = placeDistance;
    this.placeMail = placeMail;
    this.placeMailAction = placeMailAction;
    this.placeName = placeName;
    this.placePhone = placePhone;
    this.placePhoneAction = placePhoneAction;
    this.placeShowOnMapAction = placeShowOnMapAction;
    this.placeWeb = placeWeb;
    this.placeWebAction = placeWebAction;
    this.showRouteAction = showRouteAction;
    this.showRouteActionName = showRouteActionName;
    this.startRouteAction = startRouteAction;
    this.startRouteActionName = startRouteActionName;
    this.transitPublicTransportAction = transitPublicTransportAction;
    this.transitPublicTransportImage = transitPublicTransportImage;
    this.transitTaxiAction = transitTaxiAction;
    this.transitTaxiImage = transitTaxiImage;
    this.transitWalkingAction = transitWalkingAction;
    this.transitWalkingImage = transitWalkingImage;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable PlaceDetailViewModel vm);

  @Nullable
  public PlaceDetailViewModel getVm() {
    // Returns null if setVm was never called or was called with null.
    return mVm;
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater. The view is only added to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_place_detail and returns the binding built for it. component is used for
    // binding adapters and may be null.
    return ViewDataBinding.<FragmentPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_place_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching it, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentPlaceDetailBinding>inflateInternal(inflater, R.layout.fragment_place_detail, null, false, component);
  }

  public static FragmentPlaceDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of bind is cast to this type for the fragment_place_detail layout id.
    return (FragmentPlaceDetailBinding)bind(component, view, R.layout.fragment_place_detail);
  }
}
