/*
 * Binds one place row, filling four FontTextViews from a ResultPlaceViewModel and wiring two click
 * targets to it. The row's LinearLayout is the root and also mapPlaceContainer, and mapBindings
 * finds all five views through binding tags. The model is the only observed object (slot 0): setVm
 * or a whole-object change sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads every
 * getter once when either bit is set, then writes all text, visibility and listeners together.
 * Taps on the container go to onResultClick and taps on the details action to onClick, through two
 * cached listener objects.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMapPlaceBindingImpl extends ItemMapPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here carries a binding tag and is found through that rather than by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * A second listener type is needed because the container calls a different model method than
     * the details action.
     */
    private OnClickListenerImpl1 mVmOnResultClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemMapPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMapPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and mapPlaceContainer. The other slots go in superclass
        // parameter order: name 2, details 4, distance 1, time 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            );
        this.mapPlaceContainer.setTag(null);
        this.placeName.setTag(null);
        this.placeShowDetailsAction.setTag(null);
        this.placeWalkDistance.setTag(null);
        this.placeWalkTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings catches it.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel Vm) {
        // Observes the new model in slot 0 and stops observing any previous one; null just
        // unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, the vm id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel Vm, int fieldId) {
        // Only fieldId 0 dirties the row, and then every view is rewritten; other field ids are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model: all text null, and distance visibility 0, which is
        // View.VISIBLE.
        java.lang.String vmDistance = null;
        int vmDistanceVisibility = 0;
        java.lang.String vmPlaceName = null;
        java.lang.String vmWalkTime = null;
        java.lang.String vmActionLabel = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnResultClickAndroidViewViewOnClickListener = null;
        hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel vm = mVm;

        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is non-zero, so every getter is
        // read and every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null, so both click targets lose their
                // handlers.
                if (vm != null) {
                    // read vm.distance
                    vmDistance = vm.getDistance();
                    // read vm.distanceVisibility
                    vmDistanceVisibility = vm.getDistanceVisibility();
                    // read vm.placeName
                    vmPlaceName = vm.getPlaceName();
                    // read vm.walkTime
                    vmWalkTime = vm.getWalkTime();
                    // read vm.actionLabel
                    vmActionLabel = vm.getActionLabel();
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onResultClick
                    vmOnResultClickAndroidViewViewOnClickListener = (((mVmOnResultClickAndroidViewViewOnClickListener == null) ? (mVmOnResultClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnResultClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }

            // All seven writes share one mask, so the row is never left partly updated from two
            // different models.
            if ((dirtyFlags & 0x3L) != 0) {

                // A tap anywhere on the row goes to onResultClick; only the action label goes to
                // onClick.
                this.mapPlaceContainer.setOnClickListener(vmOnResultClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, vmPlaceName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeShowDetailsAction, vmActionLabel);
                this.placeShowDetailsAction.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkDistance, vmDistance);
                // The distance view's visibility comes from its own getter, so the model can hide
                // it separately from the other text.
                this.placeWalkDistance.setVisibility(vmDistanceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeWalkTime, vmWalkTime);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener that would dereference null is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model captured by the latest setValue.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel value;
        public OnClickListenerImpl1 setValue(hu.peltafen.viaoptanav.view.placeadapter.ResultPlaceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onResultClick, the only difference from OnClickListenerImpl.
            this.value.onResultClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
