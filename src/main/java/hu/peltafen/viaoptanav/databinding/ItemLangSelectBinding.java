/*
 * Typed access to the views of the item_lang_select layout and the LanguageViewModel bound to it.
 * The container, name text and selection image are handed to the constructor once and kept as
 * final fields. The model sits in mVm, which only a subclass writes, through setVm. Instances come
 * either from the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.item_lang_select, or from bind on a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.langselect.LanguageViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class ItemLangSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout langContainer;

  @NonNull
  public final FontTextView langName;

  @NonNull
  public final ImageView selectedLanguage;

  /**
   * Protected so the subclass can store the model in setVm; getVm only reads it back and returns
   * null until a model is set.
   */
  @Bindable
  protected LanguageViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * implementation passes 1, for the model.
   */
  protected ItemLangSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout langContainer, FontTextView langName, ImageView selectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langContainer = langContainer;
    this.langName = langName;
    this.selectedLanguage = selectedLanguage;
  }

  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, given DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lang_select,
   *     root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLangSelectBinding>inflateInternal(inflater, R.layout.item_lang_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLangSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is inflated with no parent, is not
    // attached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_lang_select,
   *     null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLangSelectBinding>inflateInternal(inflater, R.layout.item_lang_select, null, false, component);
  }

  public static ItemLangSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLangSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class lookup is keyed by this class's layout id, and its result is cast to this
    // type.
    return (ItemLangSelectBinding)bind(component, view, R.layout.item_lang_select);
  }
}
