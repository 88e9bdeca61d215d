/*
 * Keeps the item_place row in step with its PlaceItemViewModel. The name, address and distance
 * texts follow the model's three ObservableField<String> values, and a click on the root goes to
 * the model's onClick. Each source of change has its own bit in mDirtyFlags: 0x1 name, 0x2
 * address, 0x4 distance, 0x8 the model itself and 0x10 a full invalidation. Each observable sits
 * in the local slot with the same number as its bit. setVm, onFieldChange and invalidateAll only
 * set bits and request a rebind; executeBindings then takes the bits and updates only the views
 * whose masks they hit.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPlaceBindingImpl extends ItemPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are reserved: the name, address and distance fields in 0 to 2, and the model
        // in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root; the layout order puts the name view at 1, the address at 2 and
        // the distance at 3.
        super(bindingComponent, root, 4
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeItemAddressText.setTag(null);
        this.placeItemDistanceText.setTag(null);
        this.placeItemNameText.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which lies in every mask in executeBindings, so the first pass reads all
        // three texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel Vm) {
        // Listens to the new model in slot 3 and drops the listener on the model it replaces.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 hits all four masks, since a new model brings new fields, new texts and a
            // new click target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and each handler casts object back to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // Field id 0 is what a whole ObservableField change reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistance(androidx.databinding.ObservableField<java.lang.String> VmDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel Vm, int fieldId) {
        // A change reported by the model itself marks 0x8, so every field is re-read as if a new
        // model had been set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving during the
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        java.lang.String vmAddressGet = null;
        java.lang.String vmDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmDistance = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10, so the name is re-read when its field changed, the model
            // changed, or everything was invalidated. For example, when only the address field
            // changes the flags are 0x2. Then 0x2 & 0x19 = 0 and the name view is left alone,
            // while 0x2 & 0x1a is nonzero and the address is rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // Re-registering on each pass moves the slot-0 listener to the current model's
                    // name field, or removes it when vmName is null.
                    updateRegistration(0, vmName);


                    // A null model or field leaves vmNameGet null, and the view's text is set to
                    // null.
                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // 0x1a is the address bit 0x2 plus 0x8 and 0x10; the address is read in the same steps
            // as the name above.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(1, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
            }
            // 0x1c covers the distance bit 0x4 together with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.distance
                        vmDistance = vm.getDistance();
                    }
                    updateRegistration(2, vmDistance);


                    if (vmDistance != null) {
                        // read vm.distance.get()
                        vmDistanceGet = vmDistance.get();
                    }
            }
            // 0x18: only a new model or a full invalidation changes the click target, so field
            // changes skip this step.
            if ((dirtyFlags & 0x18L) != 0) {

                    // The cached OnClickListenerImpl is reused and repointed at vm.
                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null vm the listener is null, which removes click handling from the row.
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding with the same value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeItemAddressText, vmAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeItemDistanceText, vmDistanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeItemNameText, vmNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.aroundme.PlaceItemViewModel value) {
            this.value = value;
            // A null model yields no listener at all, rather than one pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm.address
        flag 2 (0x4L): vm.distance
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
