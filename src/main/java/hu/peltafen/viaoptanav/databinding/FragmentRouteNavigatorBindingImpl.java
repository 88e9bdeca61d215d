/*
 * Keeps the route navigator layout in step with a RouteNavigatorViewModel. Each observable the
 * view model exposes is registered under a local field id from 0 to 11. When one of them changes,
 * onFieldChange sets the matching dirty bit and schedules a rebind. executeBindings then takes the
 * dirty mask and, for the set bits only, re-reads and re-registers the observables and pushes
 * text, icons, visibility and the click listener into the views. Bit 2 (the vm itself) and bit 12
 * (full refresh) appear in every mask, so a new vm or invalidateAll refreshes every view.
 * mDirtyFlags is shared between the change handlers and executeBindings, and every access to it
 * holds this object's monitor.
 */
package hu.peltafen.viaoptanav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.BR;
import hu.peltafen.viaoptanav.R;

public class FragmentRouteNavigatorBindingImpl extends FragmentRouteNavigatorBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–21 of the bindings array, for views that have an id but no bound
     * expression; mapBindings uses it to place those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrival_place_detail, 14);
        sViewsWithIds.put(R.id.map_place_container, 15);
        sViewsWithIds.put(R.id.arrival_place_detail_name_distance, 16);
        sViewsWithIds.put(R.id.show_map_action_name, 17);
        sViewsWithIds.put(R.id.show_direction_action_name, 18);
        sViewsWithIds.put(R.id.be_my_eyes_action_name, 19);
        sViewsWithIds.put(R.id.end_route_action_name, 20);
        sViewsWithIds.put(R.id.compass, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView5;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree once into a 22-slot array, indices 0 to 21. Slots 0–13 hold
     * views found by their binding tags and slots 14–21 come from sViewsWithIds.
     */
    public FragmentRouteNavigatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRouteNavigatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields (local ids 0–11) whose registrations the base
        // class tracks. The views are passed in the base class's parameter order, which is not
        // index order.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (hu.zalranix.fontview.FontTextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (hu.zalranix.fontview.FontTextView) bindings[20]
            , (hu.peltafen.viaoptanav.util.MapView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (hu.zalranix.fontview.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (hu.zalranix.fontview.FontTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (hu.zalranix.fontview.FontTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (hu.zalranix.fontview.FontTextView) bindings[17]
            );
        // These tags served only to locate the bound views during mapping; clearing them leaves
        // getTag() free for other code.
        this.beMyEyesAction.setTag(null);
        this.endRouteAction.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.placeName.setTag(null);
        this.placeWalkDistance.setTag(null);
        this.placeWalkTime.setTag(null);
        this.routeNavigatorCurrentInstructionIcon.setTag(null);
        this.routeNavigatorCurrentInstructionText.setTag(null);
        this.routeNavigatorNextInstructionIcon.setTag(null);
        this.routeNavigatorNextInstructionText.setTag(null);
        this.showDirectionAction.setTag(null);
        this.showMapAction.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Marks every binding dirty so that the first scheduled pass fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) has no observable of its own, but every group mask in
                // executeBindings includes it, so it forces all groups to run. It is assigned
                // rather than OR-ed because a full refresh covers every other bit anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not reached the views yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the vm variable. Any other id returns false, so the caller can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel Vm) {
        // Drops the listener on the previous vm and listens to the new one under local id 2, so a
        // change notification from vm reaches onFieldChange as case 2. Passing null only
        // unregisters.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new vm re-reads and
            // re-registers all eleven child observables and refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm property (BR id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1<<id; for
        // example, case 5 (distance) sets 0x20. Returning true tells the base class to request a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDirectionActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmCurrentManeuver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel) object, fieldId);
            case 3 :
                return onChangeVmCurrentManeuverIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmShowMapActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNextManeuver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowMapVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmShowDirectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmNextManeuverIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id an ObservableInt or ObservableField sends when it is
     * set. Any other id leaves the bits as they are and returns false, so no rebind follows.
     */
    private boolean onChangeVmShowDirectionActionVisibility(androidx.databinding.ObservableInt VmShowDirectionActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentManeuver(androidx.databinding.ObservableField<java.lang.String> VmCurrentManeuver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on vm (BR._all) marks bit 0x4, which refreshes everything.
     * Notifications about single properties of vm are ignored here.
     */
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentManeuverIcon(androidx.databinding.ObservableInt VmCurrentManeuverIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapActionVisibility(androidx.databinding.ObservableInt VmShowMapActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.databinding.ObservableField<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextManeuver(androidx.databinding.ObservableField<java.lang.String> VmNextManeuver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapVisibility(androidx.databinding.ObservableInt VmShowMapVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDirectionVisibility(androidx.databinding.ObservableInt VmShowDirectionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextManeuverIcon(androidx.databinding.ObservableInt VmNextManeuverIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmShowDirectionActionVisibility = null;
        int vmShowDirectionActionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentManeuver = null;
        java.lang.String vmCurrentManeuverGet = null;
        hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel vm = mVm;
        androidx.databinding.ObservableInt vmCurrentManeuverIcon = null;
        int vmCurrentManeuverIconGet = 0;
        androidx.databinding.ObservableInt vmShowMapActionVisibility = null;
        int vmShowMapActionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDistance = null;
        java.lang.String vmDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextManeuver = null;
        java.lang.String vmNextManeuverGet = null;
        androidx.databinding.ObservableInt vmShowMapVisibility = null;
        int vmShowMapVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableInt vmShowDirectionVisibility = null;
        int vmShowDirectionVisibilityGet = 0;
        androidx.databinding.ObservableInt vmNextManeuverIcon = null;
        int vmNextManeuverIconGet = 0;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;

        // 0x1fff covers bits 0–12, the whole flag mapping; with no bits set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is its own bit, plus the vm bit 0x4, plus the full-refresh bit
            // 0x1000. For example, 0x1005 = 0x1000 | 0x4 | 0x1, so a change to
            // showDirectionActionVisibility alone re-reads only this value.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (vm != null) {
                        // read vm.showDirectionActionVisibility
                        vmShowDirectionActionVisibility = vm.getShowDirectionActionVisibility();
                    }
                    // Registering on every pass keeps the listener on the current vm's observable.
                    // When vm is null the argument is null, which only removes the old
                    // registration.
                    updateRegistration(0, vmShowDirectionActionVisibility);


                    // With a null vm or a null observable the default stays in place: 0 for ints,
                    // which equals View.VISIBLE for the visibility values, and null for strings.
                    if (vmShowDirectionActionVisibility != null) {
                        // read vm.showDirectionActionVisibility.get()
                        vmShowDirectionActionVisibilityGet = vmShowDirectionActionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1006L) != 0) {

                    if (vm != null) {
                        // read vm.currentManeuver
                        vmCurrentManeuver = vm.getCurrentManeuver();
                    }
                    updateRegistration(1, vmCurrentManeuver);


                    if (vmCurrentManeuver != null) {
                        // read vm.currentManeuver.get()
                        vmCurrentManeuverGet = vmCurrentManeuver.get();
                    }
            }
            if ((dirtyFlags & 0x100cL) != 0) {

                    if (vm != null) {
                        // read vm.currentManeuverIcon
                        vmCurrentManeuverIcon = vm.getCurrentManeuverIcon();
                    }
                    updateRegistration(3, vmCurrentManeuverIcon);


                    if (vmCurrentManeuverIcon != null) {
                        // read vm.currentManeuverIcon.get()
                        vmCurrentManeuverIconGet = vmCurrentManeuverIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (vm != null) {
                        // read vm.showMapActionVisibility
                        vmShowMapActionVisibility = vm.getShowMapActionVisibility();
                    }
                    updateRegistration(4, vmShowMapActionVisibility);


                    if (vmShowMapActionVisibility != null) {
                        // read vm.showMapActionVisibility.get()
                        vmShowMapActionVisibilityGet = vmShowMapActionVisibility.get();
                    }
            }
            // The listener depends on the vm alone, so no observable bit is part of this mask. One
            // OnClickListenerImpl is created lazily and then reused, and setValue returns null for
            // a null vm, which leaves the views without a listener.
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    updateRegistration(5, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.get()
                        vmDistanceGet = vmDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (vm != null) {
                        // read vm.nextManeuver
                        vmNextManeuver = vm.getNextManeuver();
                    }
                    updateRegistration(6, vmNextManeuver);


                    if (vmNextManeuver != null) {
                        // read vm.nextManeuver.get()
                        vmNextManeuverGet = vmNextManeuver.get();
                    }
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (vm != null) {
                        // read vm.showMapVisibility
                        vmShowMapVisibility = vm.getShowMapVisibility();
                    }
                    updateRegistration(7, vmShowMapVisibility);


                    if (vmShowMapVisibility != null) {
                        // read vm.showMapVisibility.get()
                        vmShowMapVisibilityGet = vmShowMapVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(8, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (vm != null) {
                        // read vm.showDirectionVisibility
                        vmShowDirectionVisibility = vm.getShowDirectionVisibility();
                    }
                    updateRegistration(9, vmShowDirectionVisibility);


                    if (vmShowDirectionVisibility != null) {
                        // read vm.showDirectionVisibility.get()
                        vmShowDirectionVisibilityGet = vmShowDirectionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (vm != null) {
                        // read vm.nextManeuverIcon
                        vmNextManeuverIcon = vm.getNextManeuverIcon();
                    }
                    updateRegistration(10, vmNextManeuverIcon);


                    if (vmNextManeuverIcon != null) {
                        // read vm.nextManeuverIcon.get()
                        vmNextManeuverIconGet = vmNextManeuverIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(11, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1004L) != 0) {

            // All four action views share one listener, which passes the clicked view to
            // vm.onClick.
            this.beMyEyesAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.endRouteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.showDirectionAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.showMapAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // The visibility value goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.map.setVisibility(vmShowMapVisibilityGet);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.mboundView5.setVisibility(vmShowDirectionVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed, which avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, vmNameGet);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkDistance, vmDistanceGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkTime, vmTimeGet);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // The observable int is used as a drawable resource id.
            this.routeNavigatorCurrentInstructionIcon.setImageResource(vmCurrentManeuverIconGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeNavigatorCurrentInstructionText, vmCurrentManeuverGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.routeNavigatorNextInstructionIcon.setImageResource(vmNextManeuverIconGet);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeNavigatorNextInstructionText, vmNextManeuverGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.showDirectionAction.setVisibility(vmShowDirectionActionVisibilityGet);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            this.showMapAction.setVisibility(vmShowMapActionVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it whenever a pass runs
         * with bit 0x4 or 0x1000 set.
         */
        private hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel value;
        /**
         * Returns this only for a non-null vm, so the caller installs the listener only when a
         * target exists; a null vm yields a null listener.
         */
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.routenavigator.RouteNavigatorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. A listener is handed out only while value is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDirectionActionVisibility
        flag 1 (0x2L): vm.currentManeuver
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.currentManeuverIcon
        flag 4 (0x10L): vm.showMapActionVisibility
        flag 5 (0x20L): vm.distance
        flag 6 (0x40L): vm.nextManeuver
        flag 7 (0x80L): vm.showMapVisibility
        flag 8 (0x100L): vm.time
        flag 9 (0x200L): vm.showDirectionVisibility
        flag 10 (0x400L): vm.nextManeuverIcon
        flag 11 (0x800L): vm.name
        flag 12 (0x1000L): null
    flag mapping end*/
}
