/*
 * Declares the typed view fields and the TermsViewModel variable for the terms-and-conditions
 * layout, and offers static factories that produce a binding for it. Each inflate or bind overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin calls inflateInternal or bind with
 * R.layout.fragment_terms_and_conditions to obtain the concrete subclass. setVm is left to that
 * subclass, while getVm returns mVm as last stored.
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
import hu.peltafen.viaoptanav.view.terms.TermsViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout termsAcceptContainer;

  @NonNull
  public final FontTextView termsAcceptName;

  @NonNull
  public final FontTextView termsAndConditionsName;

  @Bindable
  protected TermsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout termsAcceptContainer,
      FontTextView termsAcceptName,
      FontTextView termsAndConditionsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAcceptContainer = termsAcceptContainer;
    this.termsAcceptName = termsAcceptName;
    this.termsAndConditionsName = termsAndConditionsName;
  }

  public abstract void setVm(@Nullable TermsViewModel vm);

  @Nullable
  public TermsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; it is expected to be the root of
   * fragment_terms_and_conditions.
   */
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching this binding class.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
