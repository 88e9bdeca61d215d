/*
 * Binds the route summary screen's views to a RouteSummaryViewModel. Each of the view model's nine
 * observable values, and the view model itself, has a numbered registration slot and a bit in a
 * dirty mask. A change notification sets its bit and asks for a rebind. executeBindings then takes
 * and clears the mask, re-reads only the values whose bits are set, and pushes them into texts,
 * visibilities and click listeners. Bit 0x400 means "rebind everything". invalidateAll sets it at
 * construction and whenever the whole layout must be refreshed.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.BR;
import hu.peltafen.viaoptanav.R;

public class FragmentRouteSummaryBindingImpl extends FragmentRouteSummaryBinding  {

    /**
     * No included sub-layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 26 are filled from this table, while slots 0 to 14 belong to the root and to
        // views with binding expressions. All of them must stay below the size of 27 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrival_place_detail, 15);
        sViewsWithIds.put(R.id.map_place_container, 16);
        sViewsWithIds.put(R.id.arrival_place_detail_name_distance, 17);
        sViewsWithIds.put(R.id.transit_walking_image, 18);
        sViewsWithIds.put(R.id.transit_public_transport_image, 19);
        sViewsWithIds.put(R.id.transit_taxi_image, 20);
        sViewsWithIds.put(R.id.route_share_image, 21);
        sViewsWithIds.put(R.id.favorite_edit_place_action_name, 22);
        sViewsWithIds.put(R.id.save_favorite_action_name, 23);
        sViewsWithIds.put(R.id.show_map_action_name, 24);
        sViewsWithIds.put(R.id.show_direction_action_name, 25);
        sViewsWithIds.put(R.id.start_route_action_name, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: it first resolves all 27 views under root and then hands the array to
     * the private constructor.
     */
    public FragmentRouteSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to the view type the superclass expects, in the superclass's
     * parameter order; a slot index mismatch would surface as a ClassCastException here.
     */
    private FragmentRouteSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (hu.zalranix.fontview.FontTextView) bindings[22]
            , (hu.peltafen.viaoptanav.util.MapView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (hu.zalranix.fontview.FontTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (hu.zalranix.fontview.FontTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (hu.zalranix.fontview.FontTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (hu.zalranix.fontview.FontTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags no longer
        // mark them as binding targets.
        this.favoriteEditPlaceAction.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeName.setTag(null);
        this.placeWalkDistance.setTag(null);
        this.placeWalkTime.setTag(null);
        this.routeShareAction.setTag(null);
        this.routeSummaryRecyclerview.setTag(null);
        this.saveFavoriteAction.setTag(null);
        this.showDirectionAction.setTag(null);
        this.showMapAction.setTag(null);
        this.startRouteAction.setTag(null);
        this.transitPublicTransportAction.setTag(null);
        this.transitTaxiAction.setTag(null);
        this.transitWalkingAction.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, because no values have been pushed into the views yet.
        invalidateAll();
    }

    /**
     * Forces a complete refresh: bit 0x400 is part of every mask tested in executeBindings, so all
     * values are re-read on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bits set earlier are dropped because 0x400 alone
                // already covers them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setVm; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, possibly null, and marks bit 0x2 so every value derived from it
     * is re-read.
     */
    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel Vm) {
        // Moves slot 1's change listener from the old view model to the new one, so property-wide
        // changes on the new model reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in every per-value mask in executeBindings, so a new view model
            // makes all nine values, and the click listener, rebind.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its bindable vm property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches a change from registration slot localFieldId to its handler; a true return asks
     * the framework to rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit mapping: slot n sets bit 1<<n, for example slot 3 (distance) sets 0x8 and
        // slot 9 (name) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDirectionActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel) object, fieldId);
            case 2 :
                return onChangeVmShowMapActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmShowMapVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowDirectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmSaveVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below reacts only to a whole-object change (BR._all), which is what
     * ObservableInt and ObservableField send on set. Any other fieldId is ignored and returns
     * false.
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
    /**
     * Only a whole-object change on the view model marks bit 0x2; notifications for individual
     * view-model properties are ignored here.
     */
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapActionVisibility(androidx.databinding.ObservableInt VmShowMapActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.databinding.ObservableField<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditVisibility(androidx.databinding.ObservableInt VmEditVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMapVisibility(androidx.databinding.ObservableInt VmShowMapVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDirectionVisibility(androidx.databinding.ObservableInt VmShowDirectionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveVisibility(androidx.databinding.ObservableInt VmSaveVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Example: if only name changed, the mask is 0x200, so the 0x602 test
     * passes and placeName is refreshed, while 0x403 & 0x200 is 0 and the other views are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm or an observable is null: texts become null and visibilities
        // become 0, which is View.VISIBLE.
        androidx.databinding.ObservableInt vmShowDirectionActionVisibility = null;
        int vmShowMapVisibilityGet = 0;
        int vmSaveVisibilityGet = 0;
        hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel vm = mVm;
        java.lang.String vmDistanceGet = null;
        androidx.databinding.ObservableInt vmShowMapActionVisibility = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        int vmEditVisibilityGet = 0;
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDistance = null;
        androidx.databinding.ObservableInt vmEditVisibility = null;
        androidx.databinding.ObservableInt vmShowMapVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        int vmShowDirectionActionVisibilityGet = 0;
        androidx.databinding.ObservableInt vmShowDirectionVisibility = null;
        androidx.databinding.ObservableInt vmSaveVisibility = null;
        int vmShowMapActionVisibilityGet = 0;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        int vmShowDirectionVisibilityGet = 0;

        // 0x7ff covers all eleven dirty bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each per-value mask is 0x400 (all) | 0x2 (view model) | the value's own bit;
                // here 0x403 adds 0x1 for showDirectionActionVisibility.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (vm != null) {
                            // read vm.showDirectionActionVisibility
                            vmShowDirectionActionVisibility = vm.getShowDirectionActionVisibility();
                        }
                    // Called even when the observable is null, which drops the listener on
                    // whatever observable slot 0 watched before.
                    updateRegistration(0, vmShowDirectionActionVisibility);


                        if (vmShowDirectionActionVisibility != null) {
                            // read vm.showDirectionActionVisibility.get()
                            vmShowDirectionActionVisibilityGet = vmShowDirectionActionVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x406L) != 0) {

                        if (vm != null) {
                            // read vm.showMapActionVisibility
                            vmShowMapActionVisibility = vm.getShowMapActionVisibility();
                        }
                    updateRegistration(2, vmShowMapActionVisibility);


                        if (vmShowMapActionVisibility != null) {
                            // read vm.showMapActionVisibility.get()
                            vmShowMapActionVisibilityGet = vmShowMapActionVisibility.get();
                        }
                }
                // The click listener depends only on the view model, so its mask 0x402 has no
                // value bit of its own.
                if ((dirtyFlags & 0x402L) != 0) {

                    // A single OnClickListenerImpl is created lazily and reused across rebinds.
                    // Its setValue returns null for a null vm, which leaves the local listener
                    // null and clears the click handlers below.
                    if (vm != null) {
                        // read (vm)::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
                }
                if ((dirtyFlags & 0x40aL) != 0) {

                        if (vm != null) {
                            // read vm.distance
                            vmDistance = vm.getDistance();
                        }
                    updateRegistration(3, vmDistance);


                        if (vmDistance != null) {
                            // read vm.distance.get()
                            vmDistanceGet = vmDistance.get();
                        }
                }
                if ((dirtyFlags & 0x412L) != 0) {

                        if (vm != null) {
                            // read vm.editVisibility
                            vmEditVisibility = vm.getEditVisibility();
                        }
                    updateRegistration(4, vmEditVisibility);


                        if (vmEditVisibility != null) {
                            // read vm.editVisibility.get()
                            vmEditVisibilityGet = vmEditVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x422L) != 0) {

                        if (vm != null) {
                            // read vm.showMapVisibility
                            vmShowMapVisibility = vm.getShowMapVisibility();
                        }
                    updateRegistration(5, vmShowMapVisibility);


                        if (vmShowMapVisibility != null) {
                            // read vm.showMapVisibility.get()
                            vmShowMapVisibilityGet = vmShowMapVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x442L) != 0) {

                        if (vm != null) {
                            // read vm.time
                            vmTime = vm.getTime();
                        }
                    updateRegistration(6, vmTime);


                        if (vmTime != null) {
                            // read vm.time.get()
                            vmTimeGet = vmTime.get();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {

                        if (vm != null) {
                            // read vm.showDirectionVisibility
                            vmShowDirectionVisibility = vm.getShowDirectionVisibility();
                        }
                    updateRegistration(7, vmShowDirectionVisibility);


                        if (vmShowDirectionVisibility != null) {
                            // read vm.showDirectionVisibility.get()
                            vmShowDirectionVisibilityGet = vmShowDirectionVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {

                        if (vm != null) {
                            // read vm.saveVisibility
                            vmSaveVisibility = vm.getSaveVisibility();
                        }
                    updateRegistration(8, vmSaveVisibility);


                        if (vmSaveVisibility != null) {
                            // read vm.saveVisibility.get()
                            vmSaveVisibilityGet = vmSaveVisibility.get();
                        }
                }
                // Slot 9 and bit 0x200 track the name; the fetched text feeds placeName.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                    updateRegistration(9, vmName);


                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
                }
        }
        // View updates repeat the same masks used for reading, so a view is written only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x412L) != 0) {

            this.favoriteEditPlaceAction.setVisibility(vmEditVisibilityGet);
        }
        // All nine action views share one listener, so the view model must tell the clicks apart
        // itself, using the View argument it receives.
        if ((dirtyFlags & 0x402L) != 0) {

            this.favoriteEditPlaceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.routeShareAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.saveFavoriteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.showDirectionAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.showMapAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.startRouteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitPublicTransportAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitTaxiAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitWalkingAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.map.setVisibility(vmShowMapVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, vmNameGet);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkDistance, vmDistanceGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkTime, vmTimeGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.routeSummaryRecyclerview.setVisibility(vmShowDirectionVisibilityGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.saveFavoriteAction.setVisibility(vmSaveVisibilityGet);
        }
        // The direction action's visibility comes from slot 0 (bit 0x1), not from
        // showDirectionVisibility, which controls the route list at 0x482.
        if ((dirtyFlags & 0x403L) != 0) {

            this.showDirectionAction.setVisibility(vmShowDirectionActionVisibilityGet);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            this.showMapAction.setVisibility(vmShowMapActionVisibilityGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    // Forwards clicks to the bound view model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of forwarded clicks; it is replaced on each setValue call.
         */
        private hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel value;

        /**
         * Returns this when value is non-null and null otherwise, so callers can pass the result
         * straight to setOnClickListener to install or clear the handler.
         */
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.routesummary.RouteSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to the view model's onClick, using the model set by the latest
         * setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
