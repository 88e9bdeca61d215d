/*
 * Binds the around-me layout so each of its two RecyclerViews takes its visibility from an
 * ObservableInt on the AroundMeViewModel. There are three observed slots: 0 for
 * placeCategoryVisibility, 1 for placeItemVisibility and 2 for the model. A change on each sets
 * its own dirty bit (0x1, 0x2, 0x4), with 0x8 as full invalidate. executeBindings clears the bits
 * and re-reads each ObservableInt only when its bit, the model bit or 0x8 is set. It re-registers
 * that ObservableInt so later set() calls trigger a rebind, then applies the value with
 * setVisibility.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmetAroundMeBindingImpl extends FragmetAroundMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmetAroundMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmetAroundMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed slot handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Both lists are found through binding tags, which are cleared here once mapped.
        this.aroundMeCategoryRecyclerView.setTag(null);
        this.aroundMePlaceRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no variable owns; both masks 0xd and 0xe include it, so a full
                // invalidate refreshes both lists.
                mDirtyFlags = 0x8L;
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
            setVm((hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel Vm) {
        // Slot 2 observes the model object itself, so its whole-object change notices reach
        // onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x4 matches both masks, so a new model makes both visibilities be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is valid because slot 0 is registered only with placeCategoryVisibility
                // in executeBindings.
                return onChangeVmPlaceCategoryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPlaceItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm((hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlaceCategoryVisibility(androidx.databinding.ObservableInt VmPlaceCategoryVisibility, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 so only the category list is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaceItemVisibility(androidx.databinding.ObservableInt VmPlaceItemVisibility, int fieldId) {
        // Sets bit 0x2, which only the place-list mask 0xe includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel Vm, int fieldId) {
        // Sets 0x4 so both ObservableInts are fetched again from the model, since it may now
        // return different objects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a missing model or ObservableInt: 0 equals View.VISIBLE, so the lists are
        // shown.
        int vmPlaceCategoryVisibilityGet = 0;
        int vmPlaceItemVisibilityGet = 0;
        androidx.databinding.ObservableInt vmPlaceCategoryVisibility = null;
        androidx.databinding.ObservableInt vmPlaceItemVisibility = null;
        hu.peltafen.viaoptanav.view.aroundme.AroundMeViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. Example: a placeItemVisibility change alone gives
            // flags 0x2, 0x2 & 0xd is 0, so the category list is skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.placeCategoryVisibility
                        vmPlaceCategoryVisibility = vm.getPlaceCategoryVisibility();
                    }
                    // Re-registers slot 0 on the current ObservableInt, or null, dropping the one
                    // from a previous model so it no longer triggers rebinds.
                    updateRegistration(0, vmPlaceCategoryVisibility);


                    if (vmPlaceCategoryVisibility != null) {
                        // read vm.placeCategoryVisibility.get()
                        vmPlaceCategoryVisibilityGet = vmPlaceCategoryVisibility.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, the place-list counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.placeItemVisibility
                        vmPlaceItemVisibility = vm.getPlaceItemVisibility();
                    }
                    // Slot 1 is re-pointed the same way, keeping observation in step with the
                    // current model.
                    updateRegistration(1, vmPlaceItemVisibility);


                    if (vmPlaceItemVisibility != null) {
                        // read vm.placeItemVisibility.get()
                        vmPlaceItemVisibilityGet = vmPlaceItemVisibility.get();
                    }
            }
        }
        // The same masks as the read phase, so a list is written only when its value was read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.aroundMeCategoryRecyclerView.setVisibility(vmPlaceCategoryVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.aroundMePlaceRecyclerView.setVisibility(vmPlaceItemVisibilityGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.placeCategoryVisibility
        flag 1 (0x2L): vm.placeItemVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
