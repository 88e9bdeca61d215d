/*
 * Exposes the views of the dialog_share_route layout as public final fields: a title and three
 * tappable rows for destination, route and cancel, each paired with its label text. Instances come
 * from the inflate overloads, which create the view tree, or from bind, which wraps a tree that is
 * already inflated. The overloads without a component argument forward with the default component.
 * No bound variable is declared, so the fields are the binding's whole interface.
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

public abstract class DialogShareRouteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout shareCancelAction;

  @NonNull
  public final FontTextView shareCancelActionName;

  @NonNull
  public final RelativeLayout shareDestinationAction;

  @NonNull
  public final FontTextView shareDestinationActionName;

  @NonNull
  public final FontTextView shareDialogTitle;

  @NonNull
  public final RelativeLayout shareRouteAction;

  @NonNull
  public final FontTextView shareRouteActionName;

  /**
   * Parameters follow the fields in alphabetical order, not layout order; a subclass passing views
   * positionally must keep this order or the fields receive the wrong views.
   */
  protected DialogShareRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shareCancelAction, FontTextView shareCancelActionName,
      RelativeLayout shareDestinationAction, FontTextView shareDestinationActionName,
      FontTextView shareDialogTitle, RelativeLayout shareRouteAction,
      FontTextView shareRouteActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCancelAction = shareCancelAction;
    this.shareCancelActionName = shareCancelActionName;
    this.shareDestinationAction = shareDestinationAction;
    this.shareDestinationActionName = shareDestinationActionName;
    this.shareDialogTitle = shareDialogTitle;
    this.shareRouteAction = shareRouteAction;
    this.shareRouteActionName = shareRouteActionName;
  }

  @NonNull
  public static DialogShareRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_share_route under root, attaching only when attachToRoot is true;
    // root may be null, in which case the inflated layout gets no parent layout params.
    return ViewDataBinding.<DialogShareRouteBinding>inflateInternal(inflater, R.layout.dialog_share_route, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareRouteBinding>inflateInternal(inflater, R.layout.dialog_share_route, null, false, component);
  }

  public static DialogShareRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one, and
    // casts the library's result to this type.
    return (DialogShareRouteBinding)bind(component, view, R.layout.dialog_share_route);
  }
}
