/*
 * Typed access to the views of the item_maneuver layout and the ItemManeuverViewModel shown in
 * them. The action image and four RelativeLayouts are passed to the constructor and kept as final
 * fields, so callers can reach them without looking them up by id. The model is kept in mVm, which
 * the subclass sets through setVm and getVm returns. Instances come from the inflate overloads,
 * which all call ViewDataBinding.inflateInternal with R.layout.item_maneuver, or from bind on an
 * already inflated view. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel;

public abstract class ItemManeuverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final RelativeLayout distanceContainer;

  @NonNull
  public final RelativeLayout imageInstructionContainer;

  @NonNull
  public final RelativeLayout instructionContainer;

  /**
   * The root of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout maneuverContainer;

  /**
   * Written only through setVm in the subclass; null means no maneuver is bound.
   */
  @Bindable
  protected ItemManeuverViewModel mVm;

  /**
   * The view arguments arrive in declaration order, not in binding-slot order; the subclass
   * reorders its slots to fit.
   */
  protected ItemManeuverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, RelativeLayout distanceContainer, RelativeLayout imageInstructionContainer,
      RelativeLayout instructionContainer, RelativeLayout maneuverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.distanceContainer = distanceContainer;
    this.imageInstructionContainer = imageInstructionContainer;
    this.instructionContainer = instructionContainer;
    this.maneuverContainer = maneuverContainer;
  }

  public abstract void setVm(@Nullable ItemManeuverViewModel vm);

  @Nullable
  public ItemManeuverViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_maneuver, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManeuverBinding>inflateInternal(inflater, R.layout.item_maneuver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManeuverBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument overload: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_maneuver,
   *     null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManeuverBinding>inflateInternal(inflater, R.layout.item_maneuver, null, false, component);
  }

  public static ItemManeuverBinding bind(@NonNull View view) {
    // Uses the default component; the view must be a root of item_maneuver for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemManeuverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for this layout id, and the result is cast to
    // the maneuver binding.
    return (ItemManeuverBinding)bind(component, view, R.layout.item_maneuver);
  }
}
