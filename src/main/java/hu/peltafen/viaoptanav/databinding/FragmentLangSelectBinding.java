/*
 * Gives typed access to the language selection layout, fragment_lang_select, and carries a
 * LanguageSelectViewModel as its bound variable. The fields cover the outer container, the list
 * container and its overlay, the RecyclerView of languages, the heading label and the accept row
 * with its label. Instances come from inflate, which builds the tree, or bind, which wraps an
 * existing one, and overloads without a component argument fall back to the default. A caller
 * supplies the view model through setVm, implemented by a subclass, and reads it back with getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentLangSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout langSelectContainer;

  @NonNull
  public final RelativeLayout languageAcceptContainer;

  @NonNull
  public final FontTextView languageAcceptName;

  @NonNull
  public final RelativeLayout languageListContainer;

  @NonNull
  public final RelativeLayout languageListOverlayContainer;

  @NonNull
  public final RecyclerView languageListRecyclerview;

  @NonNull
  public final FontTextView selectLanguageName;

  /**
   * Null until setVm runs; subclasses read it when bindings execute.
   */
  @Bindable
  protected LanguageSelectViewModel mVm;

  /**
   * Parameters follow alphabetical field order; a subclass passing views positionally must keep to
   * it.
   */
  protected FragmentLangSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout langSelectContainer, RelativeLayout languageAcceptContainer,
      FontTextView languageAcceptName, RelativeLayout languageListContainer,
      RelativeLayout languageListOverlayContainer, RecyclerView languageListRecyclerview,
      FontTextView selectLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langSelectContainer = langSelectContainer;
    this.languageAcceptContainer = languageAcceptContainer;
    this.languageAcceptName = languageAcceptName;
    this.languageListContainer = languageListContainer;
    this.languageListOverlayContainer = languageListOverlayContainer;
    this.languageListRecyclerview = languageListRecyclerview;
    this.selectLanguageName = selectLanguageName;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete subclass; null is
   * accepted.
   */
  public abstract void setVm(@Nullable LanguageSelectViewModel vm);

  @Nullable
  public LanguageSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLangSelectBinding>inflateInternal(inflater, R.layout.fragment_lang_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLangSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<FragmentLangSelectBinding>inflateInternal(inflater, R.layout.fragment_lang_select, null, false, component);
  }

  public static FragmentLangSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLangSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_lang_select tree and casts the library's result to this type.
    return (FragmentLangSelectBinding)bind(component, view, R.layout.fragment_lang_select);
  }
}
