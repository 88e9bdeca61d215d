/*
 * Declares the typed binding for the fragment_route_summary layout. The layout's views are exposed
 * as final fields, the layout's RouteSummaryViewModel is held, and static inflate and bind
 * factories are provided. A subclass finds the views, passes them to the protected constructor and
 * implements setVm. The inflate overloads without a component parameter fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads or to inflateInternal. All of these
 * inflate R.layout.fragment_route_summary. bind wraps a view that was already inflated from that
 * layout.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.util.MapView;
import hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentRouteSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout arrivalPlaceDetail;

  @NonNull
  public final RelativeLayout arrivalPlaceDetailNameDistance;

  @NonNull
  public final RelativeLayout favoriteEditPlaceAction;

  @NonNull
  public final FontTextView favoriteEditPlaceActionName;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapPlaceContainer;

  @NonNull
  public final FontTextView placeName;

  @NonNull
  public final FontTextView placeWalkDistance;

  @NonNull
  public final FontTextView placeWalkTime;

  @NonNull
  public final RelativeLayout routeShareAction;

  @NonNull
  public final ImageView routeShareImage;

  @NonNull
  public final RecyclerView routeSummaryRecyclerview;

  @NonNull
  public final RelativeLayout saveFavoriteAction;

  @NonNull
  public final FontTextView saveFavoriteActionName;

  @NonNull
  public final RelativeLayout showDirectionAction;

  @NonNull
  public final FontTextView showDirectionActionName;

  @NonNull
  public final RelativeLayout showMapAction;

  @NonNull
  public final FontTextView showMapActionName;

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

  @Bindable
  protected RouteSummaryViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass registers. The views arrive already
   * located, and this class only stores them.
   */
  protected FragmentRouteSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout arrivalPlaceDetail, RelativeLayout arrivalPlaceDetailNameDistance,
      RelativeLayout favoriteEditPlaceAction, FontTextView favoriteEditPlaceActionName, MapView map,
      LinearLayout mapPlaceContainer, FontTextView placeName, FontTextView placeWalkDistance,
      FontTextView placeWalkTime, RelativeLayout routeShareAction, ImageView routeShareImage,
      RecyclerView routeSummaryRecyclerview, RelativeLayout saveFavoriteAction,
      FontTextView saveFavoriteActionName, RelativeLayout showDirectionAction,
      FontTextView showDirectionActionName, RelativeLayout showMapAction,
      FontTextView showMapActionName, RelativeLayout startRouteAction,
      FontTextView startRouteActionName, RelativeLayout transitPublicTransportAction,
      ImageView transitPublicTransportImage, RelativeLayout transitTaxiAction,
      ImageView transitTaxiImage, RelativeLayout transitWalkingAction,
      ImageView transitWalkingImage) {
    // The base class sets up tracking for the given number of observable fields on this root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalPlaceDetail = arrivalPlaceDetail;
    this.arrivalPlaceDetailNameDistance = arrivalPlaceDetailNameDistance;
    this.favoriteEditPlaceAction = favoriteEditPlaceAction;
    this.favoriteEditPlaceActionName = favoriteEditPlaceActionName;
    this.map = map;
    this.mapPlaceContainer = mapPlaceContainer;
    this.placeName = placeName;
    this.placeWalkDistance = placeWalkDistance;
    this.placeWalkTime = placeWalkTime;
    this.routeShareAction = routeShareAction;
    this.routeShareImage = routeShareImage;
    this.routeSummaryRecyclerview = routeSummaryRecyclerview;
    this.saveFavoriteAction = saveFavoriteAction;
    this.saveFavoriteActionName = saveFavoriteActionName;
    this.showDirectionAction = showDirectionAction;
    this.showDirectionActionName = showDirectionActionName;
    this.showMapAction = showMapAction;
    this.showMapActionName = showMapActionName;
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
   * Implemented by the subclass, which stores mVm and schedules a rebind of the views that depend
   * on it.
   */
  public abstract void setVm(@Nullable RouteSummaryViewModel vm);

  @Nullable
  public RouteSummaryViewModel getVm() {
    // Returns null until setVm is called, or after it is called with null.
    return mVm;
  }

  /**
   * root and attachToRoot mean what they mean for LayoutInflater.inflate: root supplies the layout
   * params and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentRouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentRouteSummaryBinding>inflateInternal(inflater, R.layout.fragment_route_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates a detached view, as the single-argument overload
    // promises.
    return ViewDataBinding.<FragmentRouteSummaryBinding>inflateInternal(inflater, R.layout.fragment_route_summary, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_route_summary layout; this overload
   * supplies the default component.
   */
  public static FragmentRouteSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this class.
    return (FragmentRouteSummaryBinding)bind(component, view, R.layout.fragment_route_summary);
  }
}
