/*
 * Gives typed access to the views of the dialog_delete_waypoint layout: the dialog title and two
 * actions, cancel and delete. Each action is a RelativeLayout container with a FontTextView label.
 * The class declares no binding variable, so it only holds view references and has no state of its
 * own beyond them. The inflate overloads create the views through inflateInternal, and the bind
 * overloads wrap a view already inflated from this layout. Overloads lacking a component use the
 * default DataBindingComponent.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.zalranix.fontview.FontTextView;

public abstract class DialogDeleteWaypointBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogWaypointDeleteCancelAction;

  @NonNull
  public final FontTextView dialogWaypointDeleteCancelActionName;

  @NonNull
  public final RelativeLayout dialogWaypointDeleteDeleteAction;

  @NonNull
  public final FontTextView dialogWaypointDeleteDeleteActionName;

  @NonNull
  public final FontTextView dialogWaypointDeleteTitle;

  /**
   * Receives views that the generated subclass has already resolved from the layout, and stores
   * them as given.
   */
  protected DialogDeleteWaypointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogWaypointDeleteCancelAction,
      FontTextView dialogWaypointDeleteCancelActionName,
      RelativeLayout dialogWaypointDeleteDeleteAction,
      FontTextView dialogWaypointDeleteDeleteActionName, FontTextView dialogWaypointDeleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWaypointDeleteCancelAction = dialogWaypointDeleteCancelAction;
    this.dialogWaypointDeleteCancelActionName = dialogWaypointDeleteCancelActionName;
    this.dialogWaypointDeleteDeleteAction = dialogWaypointDeleteDeleteAction;
    this.dialogWaypointDeleteDeleteActionName = dialogWaypointDeleteDeleteActionName;
    this.dialogWaypointDeleteTitle = dialogWaypointDeleteTitle;
  }

  @NonNull
  public static DialogDeleteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteWaypointBinding>inflateInternal(inflater, R.layout.dialog_delete_waypoint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is the same as calling the two-argument
    // overload below with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view, for example as a dialog's content.
    return ViewDataBinding.<DialogDeleteWaypointBinding>inflateInternal(inflater, R.layout.dialog_delete_waypoint, null, false, component);
  }

  public static DialogDeleteWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteWaypointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base class returns, so view must be the root
    // of an inflated dialog_delete_waypoint layout.
    return (DialogDeleteWaypointBinding)bind(component, view, R.layout.dialog_delete_waypoint);
  }
}
