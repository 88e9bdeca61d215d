/*
 * Declares the binding type for the route-navigator layout. It holds one bindable
 * RouteNavigatorViewModel and final references to twenty views. A subclass supplies the views
 * through the protected constructor and implements setVm. The static inflate and bind methods
 * build instances for R.layout.fragment_route_navigator. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones.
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

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.util.MapView;
import hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentRouteNavigatorBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected RouteNavigatorViewModel mVm;
    // regular variable getter / setter
    @Nullable
      public RouteNavigatorViewModel getVm() {
        return mVm;
    }
    
    /**
     * Implementations store the model, register for its changes and schedule a rebind.
     */
    public abstract void setVm(@Nullable RouteNavigatorViewModel variable);
    // views
    
    @NonNull
    public final RelativeLayout arrivalPlaceDetail;
    @NonNull
    public final RelativeLayout arrivalPlaceDetailNameDistance;
    @NonNull
    public final RelativeLayout beMyEyesAction;
    @NonNull
    public final FontTextView beMyEyesActionName;
    @NonNull
    public final ImageView compass;
    @NonNull
    public final RelativeLayout endRouteAction;
    @NonNull
    public final FontTextView endRouteActionName;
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
    public final ImageView routeNavigatorCurrentInstructionIcon;
    @NonNull
    public final FontTextView routeNavigatorCurrentInstructionText;
    @NonNull
    public final ImageView routeNavigatorNextInstructionIcon;
    @NonNull
    public final FontTextView routeNavigatorNextInstructionText;
    @NonNull
    public final RelativeLayout showDirectionAction;
    @NonNull
    public final FontTextView showDirectionActionName;
    @NonNull
    public final RelativeLayout showMapAction;
    @NonNull
    public final FontTextView showMapActionName;
    
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive in the order the subclass extracts them and are only stored here.
     */
    protected FragmentRouteNavigatorBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
         RelativeLayout arrivalPlaceDetail,
         RelativeLayout arrivalPlaceDetailNameDistance,
         RelativeLayout beMyEyesAction,
         FontTextView beMyEyesActionName,
         ImageView compass,
         RelativeLayout endRouteAction,
         FontTextView endRouteActionName,
         MapView map,
         LinearLayout mapPlaceContainer,
         FontTextView placeName,
         FontTextView placeWalkDistance,
         FontTextView placeWalkTime,
         ImageView routeNavigatorCurrentInstructionIcon,
         FontTextView routeNavigatorCurrentInstructionText,
         ImageView routeNavigatorNextInstructionIcon,
         FontTextView routeNavigatorNextInstructionText,
         RelativeLayout showDirectionAction,
         FontTextView showDirectionActionName,
         RelativeLayout showMapAction,
         FontTextView showMapActionName
        ) {
        // The base class must be constructed before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.arrivalPlaceDetail = arrivalPlaceDetail;
        this.arrivalPlaceDetailNameDistance = arrivalPlaceDetailNameDistance;
        this.beMyEyesAction = beMyEyesAction;
        this.beMyEyesActionName = beMyEyesActionName;
        this.compass = compass;
        this.endRouteAction = endRouteAction;
        this.endRouteActionName = endRouteActionName;
        this.map = map;
        this.mapPlaceContainer = mapPlaceContainer;
        this.placeName = placeName;
        this.placeWalkDistance = placeWalkDistance;
        this.placeWalkTime = placeWalkTime;
        this.routeNavigatorCurrentInstructionIcon = routeNavigatorCurrentInstructionIcon;
        this.routeNavigatorCurrentInstructionText = routeNavigatorCurrentInstructionText;
        this.routeNavigatorNextInstructionIcon = routeNavigatorNextInstructionIcon;
        this.routeNavigatorNextInstructionText = routeNavigatorNextInstructionText;
        this.showDirectionAction = showDirectionAction;
        this.showDirectionActionName = showDirectionActionName;
        this.showMapAction = showMapAction;
        this.showMapActionName = showMapActionName;
    }

    @NonNull
    public static FragmentRouteNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRouteNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and does not attach. The root's layout params therefore come
        // from no parent, and the caller must add the view to a hierarchy.
        return (FragmentRouteNavigatorBinding)androidx.databinding.ViewDataBinding.<FragmentRouteNavigatorBinding>inflateInternal(inflater, R.layout.fragment_route_navigator,
            null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentRouteNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRouteNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentRouteNavigatorBinding)androidx.databinding.ViewDataBinding.<FragmentRouteNavigatorBinding>inflateInternal(inflater, R.layout.fragment_route_navigator,
            root, attachToRoot, _bindingComponent);
    }

    /**
     * For a view that is already inflated; the view must be the root of a fragment_route_navigator
     * layout.
     */
    public static FragmentRouteNavigatorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRouteNavigatorBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds under this layout id and casts the result to this type.
        return (FragmentRouteNavigatorBinding)bind(_bindingComponent, view, R.layout.fragment_route_navigator);
    }
}
