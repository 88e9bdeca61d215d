/*
 * Gives typed access to the page_tutorial_3 layout's title and description FontTextViews and its
 * onboardImage ImageView. Inflation runs through ViewDataBinding.inflateInternal with that layout
 * id, and binding wraps an existing view inflated from it. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
import hu.zalranix.fontview.FontTextView;

/**
 * Abstract; instances come only from the static inflate and bind methods.
 */
public abstract class PageTutorial3Binding extends ViewDataBinding {
  @NonNull
  public final FontTextView description;

  @NonNull
  public final ImageView onboardImage;

  @NonNull
  public final FontTextView title;

  protected PageTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView description, ImageView onboardImage, FontTextView title) {
    // ViewDataBinding receives the component, root and local field count first. Each final view
    // field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.onboardImage = onboardImage;
    this.title = title;
  }

  @NonNull
  public static PageTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent. A non-null root that is not attached
    // still sets the root's layout parameters.
    return ViewDataBinding.<PageTutorial3Binding>inflateInternal(inflater, R.layout.page_tutorial_3, root, attachToRoot, component);
  }

  @NonNull
  public static PageTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the views are returned detached and the XML root's layout
    // parameters are not applied.
    return ViewDataBinding.<PageTutorial3Binding>inflateInternal(inflater, R.layout.page_tutorial_3, null, false, component);
  }

  public static PageTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result for the page_tutorial_3 layout id.
    return (PageTutorial3Binding)bind(component, view, R.layout.page_tutorial_3);
  }
}
