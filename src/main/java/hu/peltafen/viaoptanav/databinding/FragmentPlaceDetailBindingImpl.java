/*
 * Connects a place-detail layout to a PlaceDetailViewModel. The constructor pulls the views out of
 * the inflated tree into fields. setVm and the observable change callbacks set bits in a shared
 * dirty mask. executeBindings reads and clears that mask, re-reads only the view-model values
 * whose bits are set, and pushes them into text, visibility and click listeners. Each observable
 * of the view model is registered under a local id 0–11 that matches its bit, and bit 12 forces a
 * full pass. Until a view model is set, a rebind writes defaults: null text, and visibility 0,
 * which Android treats as VISIBLE.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.viaoptanav.R;

/**
 * Binds one view model variable. Texts and visibilities come from observable fields, and every
 * action view shares one click listener that forwards to the view model.
 */
public class FragmentPlaceDetailBindingImpl extends FragmentPlaceDetailBinding {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have an id but no bound expression onto slots 18–24
        // of the bindings array. mapBindings places the other slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transit_walking_image, 18);
        sViewsWithIds.put(R.id.transit_public_transport_image, 19);
        sViewsWithIds.put(R.id.transit_taxi_image, 20);
        sViewsWithIds.put(R.id.favorite_edit_place_action_name, 21);
        sViewsWithIds.put(R.id.favorite_place_action_name, 22);
        sViewsWithIds.put(R.id.show_route_action_name, 23);
        sViewsWithIds.put(R.id.start_route_action_name, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 25-slot array, indices 0–24, which the private
     * constructor unpacks into typed fields.
     */
    public FragmentPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observable ids, 0–11, that onFieldChange dispatches on.
        // Each slot is cast to the type the base constructor expects, so a slot holding a
        // different view type fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[14]
            , (hu.zalranix.fontview.FontTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (hu.zalranix.fontview.FontTextView) bindings[22]
            , (hu.zalranix.fontview.FontTextView) bindings[7]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (hu.zalranix.fontview.FontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (hu.zalranix.fontview.FontTextView) bindings[5]
            , (hu.zalranix.fontview.FontTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (hu.zalranix.fontview.FontTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (hu.zalranix.fontview.FontTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            );
        // Once the views are mapped, their binding tags are reset to null so the markers used to
        // find them are not left behind.
        this.favoriteEditPlaceAction.setTag(null);
        this.favoritePlaceAction.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept only here because the base constructor
        // takes no root field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeAddress.setTag(null);
        this.placeDistance.setTag(null);
        this.placeMail.setTag(null);
        this.placeMailAction.setTag(null);
        this.placeName.setTag(null);
        this.placePhone.setTag(null);
        this.placePhoneAction.setTag(null);
        this.placeShowOnMapAction.setTag(null);
        this.placeWeb.setTag(null);
        this.placeWebAction.setTag(null);
        this.showRouteAction.setTag(null);
        this.startRouteAction.setTag(null);
        this.transitPublicTransportAction.setTag(null);
        this.transitTaxiAction.setTag(null);
        this.transitWalkingAction.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must run last: it sets bit 12, and every mask in executeBindings includes 0x1000, so the
        // first pass fills every view.
        invalidateAll();
    }

    /**
     * Requests a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but bit 12 alone selects
                // every block, so nothing is lost.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    /**
     * True while any dirty bit, including the full-rebind bit, is still waiting for
     * executeBindings.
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
     * Routes variable id 1 to setVm and accepts nothing else. Any other id returns false so the
     * caller can tell the variable was not taken, and the argument is then ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-matching object passed with id 1 fails on the cast inside setVm.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and schedules a rebind that re-reads all of its fields.
     */
    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel Vm) {
        // Subscribes to property changes of the new view model under local id 1 and drops the
        // subscription to the previous one. Passing null just unsubscribes.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every field's mask, so a new view model makes every field block
            // re-read from it. Example: the mail block tests 0x100a, which is 0x8 | 0x2 | 0x1000.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. The local id picks the handler, and
     * each handler turns the change into that observable's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel) object, fieldId);
            case 2 :
                return onChangeVmDistance((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeVmMail((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeVmEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmSaveVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeVmWebVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmWeb((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeVmPhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmPhone((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeVmAddress((androidx.databinding.ObservableField) object, fieldId);
        }
        // Unknown local ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id a whole-value change reports. It sets bit 0x1 and returns
     * true so the base class schedules a rebind.
     */
    private boolean onChangeVmEmailVisibility(androidx.databinding.ObservableInt VmEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications on the view model mark it dirty. A notifyPropertyChanged for
     * any other property of it is ignored, because its values arrive through its own observable
     * fields.
     */
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the next pass re-reads distance.
     */
    private boolean onChangeVmDistance(androidx.databinding.ObservableField<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for mail. The remaining handlers follow the same pattern, one bit per local id.
     */
    private boolean onChangeVmMail(androidx.databinding.ObservableField<java.lang.String> VmMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditVisibility(androidx.databinding.ObservableInt VmEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which drives favoritePlaceAction's visibility.
     */
    private boolean onChangeVmSaveVisibility(androidx.databinding.ObservableInt VmSaveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which drives placeWebAction's visibility.
     */
    private boolean onChangeVmWebVisibility(androidx.databinding.ObservableInt VmWebVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeb(androidx.databinding.ObservableField<java.lang.String> VmWeb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which drives placePhoneAction's visibility.
     */
    private boolean onChangeVmPhoneVisibility(androidx.databinding.ObservableInt VmPhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, the highest field bit, which drives the address text.
     */
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then does the work outside it. A change that
     * arrives during the pass sets a fresh bit and triggers another pass instead of being wiped.
     * Example: if only mail changes, the mask is 0x8, and only the blocks testing 0x100a run, so
     * vm.getMail() is re-read and placeMail's text is set while other views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when vm or a field is null: null text and
        // visibility 0.
        int vmEmailVisibilityGet = 0;
        androidx.databinding.ObservableInt vmEmailVisibility = null;
        int vmSaveVisibilityGet = 0;
        hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel vm = mVm;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmDistanceGet = null;
        java.lang.String vmAddressGet = null;
        int vmWebVisibilityGet = 0;
        java.lang.String vmWebGet = null;
        int vmEditVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmDistance = null;
        androidx.databinding.ObservableField<java.lang.String> vmMail = null;
        androidx.databinding.ObservableInt vmEditVisibility = null;
        androidx.databinding.ObservableInt vmSaveVisibility = null;
        java.lang.String vmMailGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableInt vmWebVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmWeb = null;
        androidx.databinding.ObservableInt vmPhoneVisibility = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        int vmPhoneVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        java.lang.String vmNameGet = null;

        // 0x1fff covers bits 0–12. With none set, all reading is skipped, and the write blocks
        // below also find nothing to do.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1003L) != 0) {

                    if (vm != null) {
                        // read vm.emailVisibility
                        vmEmailVisibility = vm.getEmailVisibility();
                    }
                    // Re-registers on each pass, so if the view model returns a different
                    // ObservableInt, the old one is unsubscribed and the new one observed. A null
                    // field just unsubscribes id 0.
                    updateRegistration(0, vmEmailVisibility);


                    if (vmEmailVisibility != null) {
                        // read vm.emailVisibility.get()
                        vmEmailVisibilityGet = vmEmailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1006L) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    // Registers whatever observable getDistance returns under id 2. Each following
                    // block does the same for its own id.
                    updateRegistration(2, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.get()
                        vmDistanceGet = vmDistance.get();
                    }
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (vm != null) {
                        // read vm.mail
                        vmMail = vm.getMail();
                    }
                    updateRegistration(3, vmMail);


                    if (vmMail != null) {
                        // read vm.mail.get()
                        vmMailGet = vmMail.get();
                    }
            }
            if ((dirtyFlags & 0x1012L) != 0) {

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
            if ((dirtyFlags & 0x1022L) != 0) {

                    if (vm != null) {
                        // read vm.saveVisibility
                        vmSaveVisibility = vm.getSaveVisibility();
                    }
                    updateRegistration(5, vmSaveVisibility);


                    if (vmSaveVisibility != null) {
                        // read vm.saveVisibility.get()
                        vmSaveVisibilityGet = vmSaveVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(6, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (vm != null) {
                        // read vm.webVisibility
                        vmWebVisibility = vm.getWebVisibility();
                    }
                    updateRegistration(7, vmWebVisibility);


                    if (vmWebVisibility != null) {
                        // read vm.webVisibility.get()
                        vmWebVisibilityGet = vmWebVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (vm != null) {
                        // read vm.web
                        vmWeb = vm.getWeb();
                    }
                    updateRegistration(8, vmWeb);


                    if (vmWeb != null) {
                        // read vm.web.get()
                        vmWebGet = vmWeb.get();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (vm != null) {
                        // read vm.phoneVisibility
                        vmPhoneVisibility = vm.getPhoneVisibility();
                    }
                    updateRegistration(9, vmPhoneVisibility);


                    if (vmPhoneVisibility != null) {
                        // read vm.phoneVisibility.get()
                        vmPhoneVisibilityGet = vmPhoneVisibility.get();
                    }
            }
            // Depends only on bits 0x2 and 0x1000 because the click target is the view model
            // itself. One OnClickListenerImpl is created lazily and reused, and only its target
            // changes.
            if ((dirtyFlags & 0x1002L) != 0) {

                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // The phone text and its action's visibility use separate bits, 0x400 and 0x200, so
            // either can change without re-reading the other.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(10, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(11, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
        }
        // The same listener goes on all eleven action views, so the view model's onClick must tell
        // them apart by the View it receives. If vm is null, the local stays null and every
        // listener is removed.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.favoriteEditPlaceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.favoritePlaceAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.placeMailAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.placePhoneAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.placeShowOnMapAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.placeWebAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.showRouteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.startRouteAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitPublicTransportAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitTaxiAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.transitWalkingAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // Visibility ints are passed through unchecked, so the view model must supply View
        // visibility constants.
        if ((dirtyFlags & 0x1012L) != 0) {

            this.favoriteEditPlaceAction.setVisibility(vmEditVisibilityGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            this.favoritePlaceAction.setVisibility(vmSaveVisibilityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Goes through the library text adapter, which leaves the view alone when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddress, vmAddressGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeDistance, vmDistanceGet);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeMail, vmMailGet);
        }
        // The mail action's visibility follows emailVisibility on bit 0x1, separately from the
        // mail text on bit 0x8.
        if ((dirtyFlags & 0x1003L) != 0) {

            this.placeMailAction.setVisibility(vmEmailVisibilityGet);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, vmNameGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placePhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            this.placePhoneAction.setVisibility(vmPhoneVisibilityGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWeb, vmWebGet);
        }
        // Last write in the pass. The web text and web action visibility come from two separate
        // observables.
        if ((dirtyFlags & 0x1082L) != 0) {

            this.placeWebAction.setVisibility(vmWebVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is set by setValue on each rebind.
         */
        private hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel value;
        /**
         * Returns null for a null value so the caller would install no listener; here it is only
         * called with a non-null view model.
         */
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.placedetail.PlaceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the current view model.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.distance
        flag 3 (0x8L): vm.mail
        flag 4 (0x10L): vm.editVisibility
        flag 5 (0x20L): vm.saveVisibility
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): vm.webVisibility
        flag 8 (0x100L): vm.web
        flag 9 (0x200L): vm.phoneVisibility
        flag 10 (0x400L): vm.phone
        flag 11 (0x800L): vm.address
        flag 12 (0x1000L): null
    flag mapping end*/
}
