/*
 * Declares the binding for the save-location layout: it holds eight views, namely three action
 * containers, their three labels, an editable name field and a static name field. It also keeps a
 * bindable SaveLocationViewModel slot that subclasses fill through setVm. Every static inflate and
 * bind factory resolves to R.layout.fragment_save_location, either by inflating through
 * inflateInternal or by wrapping an existing view. The variants without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
import hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel;
import hu.zalranix.fontview.FontEditText;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentSaveLocationBinding extends ViewDataBinding {
  /**
   * Stores each view handed in by a subclass; the fields are final, so the view references stay
   * fixed for the binding's lifetime.
   */
  protected FragmentSaveLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout favoritePlaceCancelAction,
      FontTextView favoritePlaceCancelActionName, RelativeLayout favoritePlaceDeleteAction,
      FontTextView favoritePlaceDeleteActionName, FontEditText favoritePlaceEditname,
      RelativeLayout favoritePlaceSaveAction, FontTextView favoritePlaceSaveActionName,
      FontTextView favoritePlaceStaticname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritePlaceCancelAction = favoritePlaceCancelAction;
    this.favoritePlaceCancelActionName = favoritePlaceCancelActionName;
    this.favoritePlaceDeleteAction = favoritePlaceDeleteAction;
    this.favoritePlaceDeleteActionName = favoritePlaceDeleteActionName;
    this.favoritePlaceEditname = favoritePlaceEditname;
    this.favoritePlaceSaveAction = favoritePlaceSaveAction;
    this.favoritePlaceSaveActionName = favoritePlaceSaveActionName;
    this.favoritePlaceStaticname = favoritePlaceStaticname;
  }

  @NonNull
  public final RelativeLayout favoritePlaceCancelAction;

  @NonNull
  public final FontTextView favoritePlaceCancelActionName;

  @NonNull
  public final RelativeLayout favoritePlaceDeleteAction;

  @NonNull
  public final FontTextView favoritePlaceDeleteActionName;

  @NonNull
  public final FontEditText favoritePlaceEditname;

  @NonNull
  public final RelativeLayout favoritePlaceSaveAction;

  @NonNull
  public final FontTextView favoritePlaceSaveActionName;

  @NonNull
  public final FontTextView favoritePlaceStaticname;

  /**
   * Holds the current view model; it is read by getVm and stays null until setVm assigns it.
   */
  @Bindable
  protected SaveLocationViewModel mVm;

  public abstract void setVm(@Nullable SaveLocationViewModel vm);

  @Nullable
  public SaveLocationViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with an optional parent; when attachToRoot is true, the new hierarchy is added to
   * root.
   */
  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveLocationBinding>inflateInternal(inflater, R.layout.fragment_save_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentSaveLocationBinding>inflateInternal(inflater, R.layout.fragment_save_location, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, instead of inflating a new one.
   */
  public static FragmentSaveLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_save_location.
    return (FragmentSaveLocationBinding)bind(component, view, R.layout.fragment_save_location);
  }
}
