/*
 * Keeps the add-waypoint views in step with an AddWaypointViewModel. setVm stores the model and
 * marks it dirty, and change callbacks from the model or from its noResultsText and
 * searchVisibility ObservableInts set their own bits in mDirtyFlags. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The three rows share one
 * click listener that forwards to the model's onClick, the search action's visibility follows
 * searchVisibility, and noResultsName's visibility follows noResultsText. The flag field is read
 * and written only under the instance lock.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.BR;
import hu.peltafen.viaoptanav.R;

public class FragmentAddWaypointBindingImpl extends FragmentAddWaypointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without expressions are listed; slots 1 to 4 belong to the views bound below,
        // which the library locates by their binding tags instead of ids.
        sViewsWithIds.put(R.id.waypoints_recyclerview, 5);
        sViewsWithIds.put(R.id.add_waypoint_cancel_action_name, 6);
        sViewsWithIds.put(R.id.add_waypoint_search_action_name, 7);
        sViewsWithIds.put(R.id.waypoint_search_result_container, 8);
        sViewsWithIds.put(R.id.waypoint_search_result_recyclerview, 9);
        sViewsWithIds.put(R.id.add_waypoint_search_cancel_action_name, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so every bit, including all four used in the masks below, counts as dirty until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local field slots: 0 for noResultsText, 1 for searchVisibility and 2 for the
        // view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[10]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the binding tags used to locate these views during mapping.
        this.addWaypointCancelAction.setTag(null);
        this.addWaypointSearchAction.setTag(null);
        this.addWaypointSearchCancelAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which every mask in executeBindings
                // includes, so the next pass rereads all values.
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
        // Variable id 1 is the view model; any other id returns false so the caller can tell the
        // layout has no such variable.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel Vm) {
        // Registering in slot 2 replaces any observer on the previous model, so property changes
        // on the new model arrive as onFieldChange case 2.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules a rebind
        // instead of running one at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoResultsText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm((hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoResultsText(androidx.databinding.ObservableInt VmNoResultsText, int fieldId) {
        // Reacts only to BR._all, the id ObservableInt.set notifies with; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchVisibility(androidx.databinding.ObservableInt VmSearchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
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
        int vmNoResultsTextGet = 0;
        int vmSearchVisibilityGet = 0;
        androidx.databinding.ObservableInt vmNoResultsText = null;
        hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel vm = mVm;
        androidx.databinding.ObservableInt vmSearchVisibility = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // Example: a noResultsText change alone leaves flags at 0x1. Since 0x1 & 0xd is nonzero,
        // noResultsName updates, while 0x1 & 0xe and 0x1 & 0xc are zero, so the search visibility
        // and the listeners stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                // With vm null the listener stays null and the setOnClickListener calls below
                // remove clicks from all three rows; otherwise one cached listener is pointed at
                // vm.
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.noResultsText
                        vmNoResultsText = vm.getNoResultsText();
                    }
                    // Called even with null so that a replaced or cleared model's old
                    // ObservableInt stops triggering rebinds.
                    updateRegistration(0, vmNoResultsText);


                    if (vmNoResultsText != null) {
                        // read vm.noResultsText.get()
                        vmNoResultsTextGet = vmNoResultsText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.searchVisibility
                        vmSearchVisibility = vm.getSearchVisibility();
                    }
                    updateRegistration(1, vmSearchVisibility);


                    if (vmSearchVisibility != null) {
                        // read vm.searchVisibility.get()
                        vmSearchVisibilityGet = vmSearchVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.addWaypointCancelAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.addWaypointSearchAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.addWaypointSearchCancelAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If vm or its searchVisibility is null the value stays 0, which is View.VISIBLE, so
            // the search action shows.
            this.addWaypointSearchAction.setVisibility(vmSearchVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same default: with no noResultsText the label gets visibility 0 and is shown.
            this.noResultsName.setVisibility(vmNoResultsTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.addwaypoint.AddWaypointViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.noResultsText
        flag 1 (0x2L): vm.searchVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
