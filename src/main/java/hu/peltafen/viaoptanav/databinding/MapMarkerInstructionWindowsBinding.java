/*
 * Gives typed access to the views of the map_marker_instruction_windows layout: a RelativeLayout
 * container, a background ImageView, a content LinearLayout, one FontTextView and a plain View.
 * Both inflate paths reach ViewDataBinding.inflateInternal with that layout id. Both bind paths
 * reach the inherited bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated ones that take it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.zalranix.fontview.FontTextView;

/**
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class MapMarkerInstructionWindowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoBg;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final RelativeLayout infoWindowContainer;

  @NonNull
  public final FontTextView name;

  /**
   * Typed as a bare View, so only View methods such as visibility and sizing are available without
   * a cast.
   */
  @NonNull
  public final View shadowBottomHolder;

  protected MapMarkerInstructionWindowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView infoBg, LinearLayout infoContent,
      RelativeLayout infoWindowContainer, FontTextView name, View shadowBottomHolder) {
    // Must run before the assignments, as Java requires. Each final view field is then set exactly
    // once from the matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBg = infoBg;
    this.infoContent = infoContent;
    this.infoWindowContainer = infoWindowContainer;
    this.name = name;
    this.shadowBottomHolder = shadowBottomHolder;
  }

  @NonNull
  public static MapMarkerInstructionWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers never have to touch the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerInstructionWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root. A non-null root that is not attached only
    // lends its layout parameters to the XML root.
    return ViewDataBinding.<MapMarkerInstructionWindowsBinding>inflateInternal(inflater, R.layout.map_marker_instruction_windows, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerInstructionWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerInstructionWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attach to false, so the returned tree has no parent and its root
    // loses any layout parameters declared in the XML.
    return ViewDataBinding.<MapMarkerInstructionWindowsBinding>inflateInternal(inflater, R.layout.map_marker_instruction_windows, null, false, component);
  }

  public static MapMarkerInstructionWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerInstructionWindowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must be the one this view was inflated from. The cast narrows the general
    // ViewDataBinding result.
    return (MapMarkerInstructionWindowsBinding)bind(component, view, R.layout.map_marker_instruction_windows);
  }
}
