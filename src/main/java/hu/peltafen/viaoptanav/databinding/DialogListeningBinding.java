/*
 * Gives typed access to the views of the dialog_listening layout, which are the outer container
 * and the title text. Callers get an instance by inflating the layout through an inflate overload
 * or by wrapping an already inflated view with bind, and every path ends in a library call keyed
 * to R.layout.dialog_listening. The overloads without a component argument fill in the default
 * binding component and forward to the deprecated overloads that take it explicitly.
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

public abstract class DialogListeningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final FontTextView shareDialogTitle;

  /**
   * Takes views already located in the inflated tree; _localFieldCount tells the base class how
   * many observable fields a subclass may register.
   */
  protected DialogListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContainer, FontTextView shareDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.shareDialogTitle = shareDialogTitle;
  }

  @NonNull
  public static DialogListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListeningBinding>inflateInternal(inflater, R.layout.dialog_listening, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<DialogListeningBinding>inflateInternal(inflater, R.layout.dialog_listening, null, false, component);
  }

  public static DialogListeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListeningBinding)bind(component, view, R.layout.dialog_listening);
  }
}
