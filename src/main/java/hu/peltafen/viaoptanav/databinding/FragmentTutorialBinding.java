/*
 * Declares the typed views of the tutorial layout (a tab indicator, a pager, and a next button
 * with its label) plus a TutorialViewModel variable, and the static factories that build a binding
 * for it. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_tutorial to return the concrete subclass. The subclass implements setVm; getVm
 * returns the stored mVm.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.tutorial.TutorialViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final RelativeLayout tutorialNextContainer;

  @NonNull
  public final FontTextView tutorialNextName;

  @NonNull
  public final ViewPager tutorialPager;

  @Bindable
  protected TutorialViewModel mVm;

  /**
   * Fields are final and set once here from views the subclass pulled out of its bindings array.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabIndicator,
      RelativeLayout tutorialNextContainer,
      FontTextView tutorialNextName,
      ViewPager tutorialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.tutorialNextContainer = tutorialNextContainer;
    this.tutorialNextName = tutorialNextName;
    this.tutorialPager = tutorialPager;
  }

  public abstract void setVm(@Nullable TutorialViewModel vm);

  @Nullable
  public TutorialViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller places the returned root.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  /**
   * Binds an existing view that is expected to be the root of fragment_tutorial.
   */
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_tutorial maps to this binding type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
