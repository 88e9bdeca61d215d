/*
 * Binds the add-waypoint screen layout, fragment_add_waypoint, to an AddWaypointViewModel held in
 * mVm. It exposes the cancel, search and search-cancel rows with their labels, the no-results
 * label, the search result container and two RecyclerViews as fields. Callers create it with
 * inflate or bind and then hand it a view model through setVm, which a subclass implements. getVm
 * returns whatever was last set, or null before that.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentAddWaypointBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addWaypointCancelAction;

  @NonNull
  public final FontTextView addWaypointCancelActionName;

  @NonNull
  public final RelativeLayout addWaypointSearchAction;

  @NonNull
  public final FontTextView addWaypointSearchActionName;

  @NonNull
  public final RelativeLayout addWaypointSearchCancelAction;

  @NonNull
  public final FontTextView addWaypointSearchCancelActionName;

  @NonNull
  public final FontTextView noResultsName;

  @NonNull
  public final RelativeLayout waypointSearchResultContainer;

  @NonNull
  public final RecyclerView waypointSearchResultRecyclerview;

  @NonNull
  public final RecyclerView waypointsRecyclerview;

  @Bindable
  protected AddWaypointViewModel mVm;

  /**
   * Parameters follow the field names alphabetically; _localFieldCount sizes the slots the
   * subclass uses to observe view-model fields.
   */
  protected FragmentAddWaypointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addWaypointCancelAction, FontTextView addWaypointCancelActionName,
      RelativeLayout addWaypointSearchAction, FontTextView addWaypointSearchActionName,
      RelativeLayout addWaypointSearchCancelAction,
      FontTextView addWaypointSearchCancelActionName, FontTextView noResultsName,
      RelativeLayout waypointSearchResultContainer,
      RecyclerView waypointSearchResultRecyclerview, RecyclerView waypointsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWaypointCancelAction = addWaypointCancelAction;
    this.addWaypointCancelActionName = addWaypointCancelActionName;
    this.addWaypointSearchAction = addWaypointSearchAction;
    this.addWaypointSearchActionName = addWaypointSearchActionName;
    this.addWaypointSearchCancelAction = addWaypointSearchCancelAction;
    this.addWaypointSearchCancelActionName = addWaypointSearchCancelActionName;
    this.noResultsName = noResultsName;
    this.waypointSearchResultContainer = waypointSearchResultContainer;
    this.waypointSearchResultRecyclerview = waypointSearchResultRecyclerview;
    this.waypointsRecyclerview = waypointsRecyclerview;
  }

  /**
   * Lets callers set the model without knowing the concrete subclass; null is accepted.
   */
  public abstract void setVm(@Nullable AddWaypointViewModel vm);

  @Nullable
  public AddWaypointViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_waypoint; with attachToRoot false, root only supplies layout
    // params and the returned root is not yet in the hierarchy.
    return ViewDataBinding.<FragmentAddWaypointBinding>inflateInternal(inflater, R.layout.fragment_add_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddWaypointBinding>inflateInternal(inflater, R.layout.fragment_add_waypoint, null, false, component);
  }

  public static FragmentAddWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWaypointBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_add_waypoint tree and casts it to this type; setVm still
    // has to be called before any view-model data shows.
    return (FragmentAddWaypointBinding)bind(component, view, R.layout.fragment_add_waypoint);
  }
}
