/*
 * Binds the save-location screen's views to a SaveLocationViewModel: a place-name edit field,
 * delete, cancel and save actions, and their root layout. Setting the view model or a change in
 * its placeName or deleteVisibility observables sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Text typed into the edit field flows back into the view model's placeName through an
 * inverse listener. Every flag update happens under the instance lock, so a change arriving during
 * a rebind is kept for the next pass.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.viaoptanav.R;

public class FragmentSaveLocationBindingImpl extends FragmentSaveLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the id map below puts the four label views at binding
        // slots 5 to 8, after the views filled at slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_place_staticname, 5);
        sViewsWithIds.put(R.id.favorite_place_delete_action_name, 6);
        sViewsWithIds.put(R.id.favorite_place_cancel_action_name, 7);
        sViewsWithIds.put(R.id.favorite_place_save_action_name, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentSaveLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSaveLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves observer slots 0, 1 and 2, which hold placeName, the view model
        // and deleteVisibility as numbered in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (hu.zalranix.fontview.FontEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[8]
            , (hu.zalranix.fontview.FontTextView) bindings[5]
            );
        // Clearing the tags on the bound views lets them keep ordinary view tags.
        this.favoritePlaceCancelAction.setTag(null);
        this.favoritePlaceDeleteAction.setTag(null);
        this.favoritePlaceEditname.setTag(null);
        this.favoritePlaceSaveAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so views get their initial text, listeners and
        // visibility before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, yet every mask in executeBindings contains 0x8, so one pass
                // refreshes all bound views and attaches the text watcher.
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
        // Id 1 is the only variable this layout takes; any other id returns false so the caller
        // can see it was not applied.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel Vm) {
        // Observing the view model in slot 1 means a whole-object change notification later marks
        // flag 0x2 again.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each handler sets the dirty
        // bit for that slot and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel) object, fieldId);
            case 2 :
                return onChangeVmDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlaceName(androidx.databinding.ObservableField<java.lang.String> VmPlaceName, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id reported by the observable
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteVisibility(androidx.databinding.ObservableInt VmDeleteVisibility, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPlaceNameGet = null;
        int vmDeleteVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPlaceName = null;
        hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel vm = mVm;
        androidx.databinding.ObservableInt vmDeleteVisibility = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is Vm or initial setup; with a null view model the listener stays null, so the
            // three actions lose their click handlers.
            if ((dirtyFlags & 0xaL) != 0 && vm != null) {
                // read Vm::onClick[VmOnClickAndroidViewViewOnClickListener]
                vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
            }
            // 0xb covers placeName, Vm and setup. For example a placeName change alone gives 0x1,
            // which matches 0xb but not 0xa or 0xe, so only the edit text is refreshed.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read Vm.placeName
                    vmPlaceName = vm.getPlaceName();
                }
                // Re-registering slot 0 with the current field, even a null one, makes later
                // changes on that field reach onChangeVmPlaceName.
                updateRegistration(0, vmPlaceName);

                if (vmPlaceName != null) {
                    // read Vm.placeName.get()
                    vmPlaceNameGet = vmPlaceName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read Vm.deleteVisibility
                    vmDeleteVisibility = vm.getDeleteVisibility();
                }
                // With no view model or no deleteVisibility field the value stays 0, which is
                // View.VISIBLE, so the delete action is shown.
                updateRegistration(2, vmDeleteVisibility);

                if (vmDeleteVisibility != null) {
                    // read Vm.deleteVisibility.get()
                    vmDeleteVisibilityGet = vmDeleteVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.favoritePlaceCancelAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.favoritePlaceDeleteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.favoritePlaceSaveAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.favoritePlaceDeleteAction.setVisibility(vmDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoritePlaceEditname, vmPlaceNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when flag 3 is set, that is on invalidateAll, so the inverse listener is
            // attached to the edit field once per full refresh and not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.favoritePlaceEditname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, favoritePlaceEditnameandroidTextAttrChanged);
        }
    }
    /**
     * One instance is cached in mVmOnClickAndroidViewViewOnClickListener and repointed at each new
     * view model instead of creating a new listener on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the views get no click listener at all.
            return value == null ? null : this;
        } 
        @Override
        public void onClick(android.view.View arg0) { 
            // All three actions share this listener, so the view model's onClick receives the
            // clicked view and must tell the actions apart itself.
            this.value.onClick(arg0); 
        }
    }
    private androidx.databinding.InverseBindingListener favoritePlaceEditnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.placeName.get()
            //         is Vm.placeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(favoritePlaceEditname);
            // localize variables for thread safety
            // Vm.placeName != null
            boolean VmPlaceNameJavaLangObjectNull = false;
            // Vm
            hu.peltafen.viaoptanav.view.savelocation.SaveLocationViewModel vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.placeName
            androidx.databinding.ObservableField<java.lang.String> vmPlaceName = null;

            // Typed text is dropped when there is no view model or it has no placeName field.
            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {

                vmPlaceName = vm.getPlaceName();
                VmPlaceNameJavaLangObjectNull = (vmPlaceName) != (null);
                if (VmPlaceNameJavaLangObjectNull) {

                    vmPlaceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.placeName
        flag 1 (0x2L): Vm
        flag 2 (0x4L): Vm.deleteVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
