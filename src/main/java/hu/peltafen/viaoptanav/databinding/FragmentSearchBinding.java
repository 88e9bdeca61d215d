/*
 * Holds the views of the search screen layout as final fields, together with the SearchViewModel
 * bound to them. The static inflate and bind methods create or attach an instance for the
 * fragment_search layout. Subclasses receive the resolved views through the constructor and
 * implement setVm to push view model data into them. Callers read views through the public fields
 * and the current view model through getVm.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.util.MapView;
import hu.peltafen.viaoptanav.view.search.SearchViewModel;
import hu.zalranix.fontview.FontEditText;
import hu.zalranix.fontview.FontTextView;

/**
 * Every view field is non-null, so each view passed in must exist in the layout.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView addWaypointName;

    @NonNull
    public final FontTextView noResultsName;

    @NonNull
    public final RelativeLayout placesSearchResultContainer;

    @NonNull
    public final RelativeLayout saveFavoritesAction;

    @NonNull
    public final FontTextView saveFavoritesActionName;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final ImageView searchCurrentLocationAction;

    @NonNull
    public final FontTextView searchCurrentLocationName;

    @NonNull
    public final LinearLayout searchFromContainer;

    @NonNull
    public final FontTextView searchFromName;

    @NonNull
    public final MapView searchMap;

    @NonNull
    public final RecyclerView searchResultsRecyclerview;

    @NonNull
    public final ImageView searchToAction;

    @NonNull
    public final LinearLayout searchToContainer;

    @NonNull
    public final FontEditText searchToEditName;

    @NonNull
    public final FontTextView searchToName;

    @NonNull
    public final RelativeLayout showRouteAction;

    @NonNull
    public final FontTextView showRouteActionName;

    @NonNull
    public final LinearLayout waypointsContainer;

    @Bindable
    protected SearchViewModel mVm;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size the subclass's observer slots; the
     * remaining arguments are stored unchanged.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView addWaypointName, FontTextView noResultsName,
        RelativeLayout placesSearchResultContainer, RelativeLayout saveFavoritesAction,
        FontTextView saveFavoritesActionName, LinearLayout searchContainer,
        ImageView searchCurrentLocationAction, FontTextView searchCurrentLocationName,
        LinearLayout searchFromContainer, FontTextView searchFromName, MapView searchMap,
        RecyclerView searchResultsRecyclerview, ImageView searchToAction,
        LinearLayout searchToContainer, FontEditText searchToEditName, FontTextView searchToName,
        RelativeLayout showRouteAction, FontTextView showRouteActionName,
        LinearLayout waypointsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWaypointName = addWaypointName;
        this.noResultsName = noResultsName;
        this.placesSearchResultContainer = placesSearchResultContainer;
        this.saveFavoritesAction = saveFavoritesAction;
        this.saveFavoritesActionName = saveFavoritesActionName;
        this.searchContainer = searchContainer;
        this.searchCurrentLocationAction = searchCurrentLocationAction;
        this.searchCurrentLocationName = searchCurrentLocationName;
        this.searchFromContainer = searchFromContainer;
        this.searchFromName = searchFromName;
        this.searchMap = searchMap;
        this.searchResultsRecyclerview = searchResultsRecyclerview;
        this.searchToAction = searchToAction;
        this.searchToContainer = searchToContainer;
        this.searchToEditName = searchToEditName;
        this.searchToName = searchToName;
        this.showRouteAction = showRouteAction;
        this.showRouteActionName = showRouteActionName;
        this.waypointsContainer = waypointsContainer;
    }

    /**
     * Subclasses store the view model and schedule the views to be refreshed from it; null is
     * allowed and detaches the views from any model.
     */
    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        // Returns whatever setVm last stored, or null before any model is set.
        return mVm;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; with attachToRoot false the root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept only for callers that pass their own binding component.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not resolved against a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from fragment_search; binding a view from a
     * different layout cannot produce this type.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_search, since bind looks the
        // binding up by that layout id.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
