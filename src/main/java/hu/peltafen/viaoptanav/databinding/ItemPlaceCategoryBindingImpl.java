/*
 * Keeps a place-category row in step with its PlaceCategoryViewModel, covering the title text and
 * the click listener on the root RelativeLayout. Each change sets a bit in mDirtyFlags: 0x1 for
 * the title field, 0x2 for the model, and 0x4 for a full invalidation. requestRebind then leads to
 * executeBindings, which takes and clears the flags under a lock and refreshes only the views
 * those bits touch. Observers registered with updateRegistration report through onFieldChange,
 * which maps each local field slot back to its bit.
 */
package hu.peltafen.viaoptanav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class ItemPlaceCategoryBindingImpl extends ItemPlaceCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding expression are listed; the values 2 and 3 are
        // their indexes in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_category_item_image_view, 2);
        sViewsWithIds.put(R.id.place_category_item_right_arrow, 3);
    }
    /**
     * The root layout is kept here because it carries the click binding but has no public field in
     * the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This listener is cached and reused across rebinds, so a change of model only swaps its
     * target.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ItemPlaceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 4 slots: index 0 is the root, 1 is the name text, and 2
        // and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields: slot 0 watches vm.title and slot 1
        // watches vm.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to find the bound views are cleared, and setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.placeCategoryItemNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; both masks in executeBindings, 0x7 and 0x6,
                // include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the vm variable; any other id returns false to tell the caller that this layout
        // does not declare it.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel Vm) {
        // Slot 1 stops observing the previous model and observes the new one; a null model just
        // clears the slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs this binding's own property listeners that vm changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the title field and slot 1 the model; an unknown slot reports no
                // change and triggers no rebind.
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel Vm, int fieldId) {
        // Only a whole-object notification, id 0, marks the model dirty; notifications for
        // specific properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // Runs for a title change, a model change or a full invalidation. For example, a title
        // edit gives flags 0x1, so the text is re-read and set, while the listener block guarded
        // by 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Re-registering slot 0 on every pass moves the observer to the current model's
                // title field, or removes it when the model or its title is null.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the listener stays null, so the row's click listener is cleared.
            if (vm != null) {
                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
            }
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmTitleGet is still null here when the model or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeCategoryItemNameText, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.aroundme.PlaceCategoryViewModel value) {
            this.value = value;
            // Returning null for a null model keeps the caller from installing a listener that has
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks are forwarded to the model's onClick with the clicked view.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
