/*
 * Gives typed access to the container, the editable name and the static name views of the
 * item_waypoint layout, and holds the WaypointViewModel bound to them. The static inflate and bind
 * methods build or attach the binding through ViewDataBinding, and they use DataBindingUtil's
 * default component when none is given. The concrete subclass implements setVm and the refresh
 * logic.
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

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel;
import hu.zalranix.fontview.FontEditText;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemWaypointBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addWaypointContainer;

  @NonNull
  public final FontEditText addWaypointEditname;

  @NonNull
  public final FontTextView addWaypointStaticname;

  /**
   * Assigned only through the subclass's setVm, so getVm can return null before a model is set.
   */
  @Bindable
  protected WaypointViewModel mVm;

  protected ItemWaypointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addWaypointContainer, FontEditText addWaypointEditname,
      FontTextView addWaypointStaticname) {
    // The local field count is handed to the superclass before the view references are stored, so
    // it can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWaypointContainer = addWaypointContainer;
    this.addWaypointEditname = addWaypointEditname;
    this.addWaypointStaticname = addWaypointStaticname;
  }

  public abstract void setVm(@Nullable WaypointViewModel vm);

  @Nullable
  public WaypointViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_waypoint under root; when attachToRoot is false the view takes root's
    // layout params but is not added to it.
    return ViewDataBinding.<ItemWaypointBinding>inflateInternal(inflater, R.layout.item_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a standalone view that the caller must add to a hierarchy.
    return ViewDataBinding.<ItemWaypointBinding>inflateInternal(inflater, R.layout.item_waypoint, null, false, component);
  }

  public static ItemWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaypointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_waypoint layout.
    return (ItemWaypointBinding)bind(component, view, R.layout.item_waypoint);
  }
}
