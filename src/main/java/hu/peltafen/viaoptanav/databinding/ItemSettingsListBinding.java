/*
 * Gives typed access to the name text, the selection icon and the action container of the
 * item_settings_list layout. It declares no bound variable, so callers fill these views directly.
 * The static inflate and bind methods build or attach the binding through ViewDataBinding, and
 * they use DataBindingUtil's default component when the caller passes none.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView listName;

  @NonNull
  public final ImageView listSelected;

  @NonNull
  public final RelativeLayout settingsItemContainerAction;

  protected ItemSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView listName, ImageView listSelected,
      RelativeLayout settingsItemContainerAction) {
    // The local field count is passed to the superclass before the three view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.listName = listName;
    this.listSelected = listSelected;
    this.settingsItemContainerAction = settingsItemContainerAction;
  }

  @NonNull
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component supplied, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_settings_list under root; when attachToRoot is false the view takes
    // root's layout params but is not added to it.
    return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view has no parent layout params, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, null, false, component);
  }

  public static ItemSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_settings_list layout.
    return (ItemSettingsListBinding)bind(component, view, R.layout.item_settings_list);
  }
}
