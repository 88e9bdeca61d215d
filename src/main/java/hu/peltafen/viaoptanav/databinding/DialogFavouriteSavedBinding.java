/*
 * Gives typed access to the two views of the dialog_favourite_saved layout: a RelativeLayout
 * container and a FontTextView title. The class declares no binding variable and only holds these
 * references. The inflate overloads build the layout through inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use the default
 * DataBindingComponent.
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

public abstract class DialogFavouriteSavedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final FontTextView shareDialogTitle;

  /**
   * Stores the views exactly as the generated subclass resolved them from the layout.
   */
  protected DialogFavouriteSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContainer, FontTextView shareDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.shareDialogTitle = shareDialogTitle;
  }

  @NonNull
  public static DialogFavouriteSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and null is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFavouriteSavedBinding>inflateInternal(inflater, R.layout.dialog_favourite_saved, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavouriteSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogFavouriteSavedBinding>inflateInternal(inflater, R.layout.dialog_favourite_saved, null, false, component);
  }

  public static DialogFavouriteSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavouriteSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_favourite_saved layout; the cast narrows the
    // general binding that the base class returns.
    return (DialogFavouriteSavedBinding)bind(component, view, R.layout.dialog_favourite_saved);
  }
}
