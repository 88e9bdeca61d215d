/*
 * Keeps the activity_control views in step with a ControlViewModel. setVm and the observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads the view
 * model and writes into the views only the values whose bits are set. Each of the seven
 * observables, the view model itself and six ObservableInt or ObservableField members, has a fixed
 * local field id from 0 to 6. That id ties together updateRegistration, onFieldChange and the flag
 * bits. mDirtyFlags is only touched under the instance lock, and one reused OnClickListenerImpl
 * routes clicks on the back, home and settings icons to the view model.
 */
package hu.peltafen.viaoptanav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class ActivityControlBindingImpl extends ActivityControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions get slots 7 to 9 in the bindings array. Slots 0
    // to 6 hold the root and the views that do have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_left_control, 7);
    sViewsWithIds.put(R.id.toolbar_right_control, 8);
    sViewsWithIds.put(R.id.main_container, 9);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView6;
  /**
   * Created lazily in executeBindings and then reused on every rebind, so the icons are not handed
   * a new listener object each time the view model changes.
   */
  private OnClickListenerImpl vmOnClickListener;

  /* flag mapping
      flag 0 (0x1L): vm.homeVisibility
      flag 1 (0x2L): vm.progressVisibility
      flag 2 (0x4L): vm.toolbarVisibility
      flag 3 (0x8L): vm.backVisibility
      flag 4 (0x10L): vm.toolbarTitle
      flag 5 (0x20L): vm
      flag 6 (0x40L): vm.settingsVisibility
      flag 7 (0x80L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ActivityControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an array of 10 views, using the slots described for
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable slots, matching the local field ids 0 to 6 handled by
    // onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (hu.zalranix.fontview.FontTextView) bindings[3]
        );
    // Clearing the tags removes the markers the layout used so that mapBindings could find these
    // views.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.toolbar.setTag(null);
    this.toolbarBack.setTag(null);
    this.toolbarHome.setTag(null);
    this.toolbarSettings.setTag(null);
    this.toolbarTitle.setTag(null);
    // Links this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first binding pass; without it the views would keep their layout defaults
    // until some observed value changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x80 is set, but every mask tested in executeBindings includes 0x80, so one
        // pass refreshes all views. For example, 0xa1 = 0x80 | 0x20 | 0x01.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setVm((hu.peltafen.viaoptanav.view.control.ControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable hu.peltafen.viaoptanav.view.control.ControlViewModel Vm) {
    // Slot 5 tracks the view model object itself. Registering a new one drops the listener on the
    // previous one, and null only drops it.
    updateRegistration(5, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x20 is part of every mask in executeBindings, so a new view model makes the next pass
      // re-read and re-register all six members.
      mDirtyFlags |= 0x20L;
    }
    // Tells listeners on this binding that property id 1, the vm variable, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, so each case's cast has to
    // match the type registered at that slot. Returning true asks the framework to rebind, and an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmHomeVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeVmProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeVmToolbarVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeVmBackVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeVmToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVm((hu.peltafen.viaoptanav.view.control.ControlViewModel) object, fieldId);
      case 6 :
        return onChangeVmSettingsVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmHomeVisibility(androidx.databinding.ObservableInt VmHomeVisibility, int fieldId) {
    // Only the whole-object notification id 0, which ObservableInt sends when its value is set,
    // raises this slot's bit. Any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmProgressVisibility(androidx.databinding.ObservableInt VmProgressVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmToolbarVisibility(androidx.databinding.ObservableInt VmToolbarVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBackVisibility(androidx.databinding.ObservableInt VmBackVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmToolbarTitle(androidx.databinding.ObservableField<java.lang.String> VmToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(hu.peltafen.viaoptanav.view.control.ControlViewModel Vm, int fieldId) {
    // Only a whole-object change of the view model (id 0) marks it dirty. Notifications that name
    // a single property return false and cause no rebind here.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSettingsVisibility(androidx.databinding.ObservableInt VmSettingsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and clearing them under the lock means that a change arriving while the
      // views are updated sets fresh bits and leads to another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at null or 0. When vm or a member is null, each visibility stays 0, which is
    // View.VISIBLE, the title is set to null and the icons get a null listener.
    androidx.databinding.ObservableInt vmHomeVisibility = null;
    java.lang.String vmToolbarTitleGet = null;
    int vmProgressVisibilityGet = 0;
    androidx.databinding.ObservableInt vmToolbarVisibility = null;
    androidx.databinding.ObservableInt vmProgressVisibility = null;
    int vmBackVisibilityGet = 0;
    int vmSettingsVisibilityGet = 0;
    int vmHomeVisibilityGet = 0;
    View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> vmToolbarTitle = null;
    int vmToolbarVisibilityGet = 0;
    hu.peltafen.viaoptanav.view.control.ControlViewModel vm = mVm;
    androidx.databinding.ObservableInt vmSettingsVisibility = null;
    androidx.databinding.ObservableInt vmBackVisibility = null;

    if ((dirtyFlags & 0xffL) != 0) {


        // Each block tests its member's own bit plus 0x20 (vm replaced) and 0x80 (full refresh).
        // For example, a homeVisibility change sets 0x01, and 0x01 & 0xa1 is non-zero, so only
        // this block and the matching write to toolbarHome run.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (vm != null) {
                    // read vm.homeVisibility
                    vmHomeVisibility = vm.getHomeVisibility();
                }
                // Re-registering on every dirty pass follows the member if the view model replaced
                // its ObservableInt object, and a null member removes the old listener.
                updateRegistration(0, vmHomeVisibility);


                if (vmHomeVisibility != null) {
                    // read vm.homeVisibility.get()
                    vmHomeVisibilityGet = vmHomeVisibility.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.progressVisibility
                    vmProgressVisibility = vm.getProgressVisibility();
                }
                updateRegistration(1, vmProgressVisibility);


                if (vmProgressVisibility != null) {
                    // read vm.progressVisibility.get()
                    vmProgressVisibilityGet = vmProgressVisibility.get();
                }
        }
        // Mask 0xa0 holds only the vm and full-refresh bits, because the listener depends on
        // nothing but the view model instance.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((vmOnClickListener == null) ? (vmOnClickListener = new OnClickListenerImpl()) : vmOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.toolbarVisibility
                    vmToolbarVisibility = vm.getToolbarVisibility();
                }
                updateRegistration(2, vmToolbarVisibility);


                if (vmToolbarVisibility != null) {
                    // read vm.toolbarVisibility.get()
                    vmToolbarVisibilityGet = vmToolbarVisibility.get();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (vm != null) {
                    // read vm.backVisibility
                    vmBackVisibility = vm.getBackVisibility();
                }
                updateRegistration(3, vmBackVisibility);


                if (vmBackVisibility != null) {
                    // read vm.backVisibility.get()
                    vmBackVisibilityGet = vmBackVisibility.get();
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.toolbarTitle
                    vmToolbarTitle = vm.getToolbarTitle();
                }
                updateRegistration(4, vmToolbarTitle);


                if (vmToolbarTitle != null) {
                    // read vm.toolbarTitle.get()
                    vmToolbarTitleGet = vmToolbarTitle.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.settingsVisibility
                    vmSettingsVisibility = vm.getSettingsVisibility();
                }
                updateRegistration(6, vmSettingsVisibility);


                if (vmSettingsVisibility != null) {
                    // read vm.settingsVisibility.get()
                    vmSettingsVisibilityGet = vmSettingsVisibility.get();
                }
        }
    }
    // Views are written only after all reads, and each write is guarded by the same mask as its
    // read, so a pass touches only the views whose inputs changed.
    if ((dirtyFlags & 0xa2L) != 0) {

        // mboundView6 is not exposed as a public field, and its visibility follows
        // progressVisibility.
        this.mboundView6.setVisibility(vmProgressVisibilityGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        this.toolbar.setVisibility(vmToolbarVisibilityGet);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        // All three icons share one listener, and onClick passes on the clicked view, so the view
        // model has to tell the icons apart from that view.
        this.toolbarBack.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        this.toolbarHome.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        this.toolbarSettings.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

        this.toolbarBack.setVisibility(vmBackVisibilityGet);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        this.toolbarHome.setVisibility(vmHomeVisibilityGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        this.toolbarSettings.setVisibility(vmSettingsVisibilityGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

        // Goes through the library adapter, which skips setting the text when it has not changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vmToolbarTitleGet);
    }
  }
  // forwards toolbar clicks to the view model
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Replaced on each pass that has 0x20 or 0x80 set, so clicks go to the view model that was
     * current at the last such pass.
     */
    private hu.peltafen.viaoptanav.view.control.ControlViewModel value;
    /**
     * Returns this only for a non-null value. The null result is what executeBindings hands to the
     * icons when no view model is set.
     */
    public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.control.ControlViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged, leaving the choice of action to the view model.
      value.onClick(arg0); 
    }
  }
}
