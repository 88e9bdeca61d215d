/*
 * Gives typed access to the views of the activity_control layout. The final fields hold the
 * toolbar, with its back, home and settings icons, its title and its left and right slots, plus
 * the main FrameLayout container. mVm holds the ControlViewModel that the layout binds to. The
 * static inflate overloads build the layout through inflateInternal, and the bind overloads wrap a
 * view that was already inflated from it. Overloads without a component argument pass the default
 * DataBindingComponent. The class is abstract, so setVm and the rebinding logic come from the
 * implementation subclass.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.control.ControlViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class ActivityControlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarHome;

  @NonNull
  public final LinearLayout toolbarLeftControl;

  @NonNull
  public final LinearLayout toolbarRightControl;

  @NonNull
  public final ImageView toolbarSettings;

  @NonNull
  public final FontTextView toolbarTitle;

  @Bindable
  protected ControlViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass can listen to at once. The view
   * arguments arrive already cast from the views mapped out of the layout and are stored as given.
   */
  protected ActivityControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer, RelativeLayout toolbar, ImageView toolbarBack,
      ImageView toolbarHome, LinearLayout toolbarLeftControl, LinearLayout toolbarRightControl,
      ImageView toolbarSettings, FontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarHome = toolbarHome;
    this.toolbarLeftControl = toolbarLeftControl;
    this.toolbarRightControl = toolbarRightControl;
    this.toolbarSettings = toolbarSettings;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations must store vm in mVm and schedule a rebind. The shown implementation accepts
   * null and then binds every view to its default value.
   */
  public abstract void setVm(@Nullable ControlViewModel vm);

  @Nullable
  public ControlViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityControlBinding>inflateInternal(inflater, R.layout.activity_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityControlBinding>inflateInternal(inflater, R.layout.activity_control, null, false, component);
  }

  public static ActivityControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding that the base bind returns, so view must be the root of
   * an inflated activity_control layout.
   */
  @Deprecated
  public static ActivityControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityControlBinding)bind(component, view, R.layout.activity_control);
  }
}
