/*
 * Keeps one maneuver row in step with an ItemManeuverViewModel. The layout's seven views are
 * collected once, then the model's instruction, distance and click handler are written to them in
 * executeBindings. Rebinds are driven by mDirtyFlags: setVm and model change events set bit 0x1,
 * invalidateAll sets 0x2, and either bit makes executeBindings rewrite all bound views. The flags
 * are shared across threads and are accessed inside synchronized blocks on this binding.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class ItemManeuverBindingImpl extends ItemManeuverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four layout ids to slots 3 to 6, so mapBindings puts those views after slots 0 to
        // 2. Slots 0 to 2 hold the root and the two text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_instruction_container, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.instruction_container, 5);
        sViewsWithIds.put(R.id.distance_container, 6);
    }

    // views
    @NonNull
    private final hu.zalranix.fontview.FontTextView mboundView1;
    /**
     * The two text views are kept private because only the bindings write to them; slot 1 shows
     * the instruction and slot 2 the distance.
     */
    @NonNull
    private final hu.zalranix.fontview.FontTextView mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ItemManeuverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the three bound views plus the four views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemManeuverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters as 4 for action, 6 for distance, 3 for image instruction, 5 for
        // instruction and 0 for the root container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.maneuverContainer.setTag(null);
        this.mboundView1 = (hu.zalranix.fontview.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (hu.zalranix.fontview.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model, it clears the click listener and sets both
        // texts and the content description to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats as
                // a full refresh.
                mDirtyFlags = 0x2L;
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
        // Only id 1 (vm) is recognised; other ids return false.
        boolean variableSet = true;
        // 1 is the variable id of vm
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel Vm) {
        // Moves the slot 0 change listener to the new model, so events from a replaced model no
        // longer set bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel Vm, int fieldId) {
        // 0 means any property of vm changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so bits set while views are being updated lead
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDistance = null;
        java.lang.String vmInstruction = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel vm = mVm;

        // Example: setVm leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the model's values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    vmDistance = vm.getDistance();
                    vmInstruction = vm.getInstruction();
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                // The content description is set only when the build SDK level is at least 4; on
                // lower levels the row keeps its previous description.
                if(getBuildSdkInt() >= 4) {
                    // The instruction text is also the spoken description of the whole row.
                    this.maneuverContainer.setContentDescription(vmInstruction);
                }
                // A null model leaves this null and removes any earlier click handler.
                this.maneuverContainer.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmInstruction);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDistance);
            }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.routesummary.ItemManeuverViewModel value) {
            this.value = value;
            // A null model yields a null listener instead of one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model saved by the last setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
