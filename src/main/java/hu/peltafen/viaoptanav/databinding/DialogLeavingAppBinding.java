/*
 * Gives typed access to the views of the dialog_leaving_app layout: a title and two actions,
 * cancel and continue. Each action is a RelativeLayout container paired with a FontTextView label.
 * The class declares no binding variable, so it holds only view references. The inflate overloads
 * build the layout through inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Overloads lacking a component use the default DataBindingComponent.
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

public abstract class DialogLeavingAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogCancelAction;

  @NonNull
  public final FontTextView dialogCancelName;

  @NonNull
  public final RelativeLayout dialogContinueAction;

  @NonNull
  public final FontTextView dialogContinueName;

  @NonNull
  public final FontTextView shareDialogTitle;

  /**
   * Receives views already resolved by the generated subclass, and keeps them as given.
   */
  protected DialogLeavingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogCancelAction, FontTextView dialogCancelName,
      RelativeLayout dialogContinueAction, FontTextView dialogContinueName,
      FontTextView shareDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelAction = dialogCancelAction;
    this.dialogCancelName = dialogCancelName;
    this.dialogContinueAction = dialogContinueAction;
    this.dialogContinueName = dialogContinueName;
    this.shareDialogTitle = shareDialogTitle;
  }

  @NonNull
  public static DialogLeavingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeavingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLeavingAppBinding>inflateInternal(inflater, R.layout.dialog_leaving_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeavingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, matching the two-argument overload below called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeavingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view still has to be
    // placed by the caller.
    return ViewDataBinding.<DialogLeavingAppBinding>inflateInternal(inflater, R.layout.dialog_leaving_app, null, false, component);
  }

  public static DialogLeavingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeavingAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base class returns, so view must be the root
    // of an inflated dialog_leaving_app layout.
    return (DialogLeavingAppBinding)bind(component, view, R.layout.dialog_leaving_app);
  }
}
