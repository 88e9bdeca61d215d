/*
 * Wraps the route_marker layout and exposes its single ImageView, action. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

/**
 * Abstract; created only through inflate or bind.
 */
public abstract class RouteMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  protected RouteMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action) {
    // The super call stores the component, root and local field count; the one final view field is
    // then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root. A non-null root without attaching only supplies
    // layout parameters.
    return ViewDataBinding.<RouteMarkerBinding>inflateInternal(inflater, R.layout.route_marker, root, attachToRoot, component);
  }

  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach return a detached tree without parent layout parameters.
    return ViewDataBinding.<RouteMarkerBinding>inflateInternal(inflater, R.layout.route_marker, null, false, component);
  }

  public static RouteMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result; route_marker is the layout the view must match.
    return (RouteMarkerBinding)bind(component, view, R.layout.route_marker);
  }
}
