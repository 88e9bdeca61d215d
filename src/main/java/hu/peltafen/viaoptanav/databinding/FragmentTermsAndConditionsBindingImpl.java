/*
 * Binds the terms-and-conditions layout and routes taps on the accept container to the
 * TermsViewModel's onClick. setVm registers the model in observed slot 0, stores it, sets dirty
 * bit 0x1 and requests a rebind; a whole-object change on that model sets the same bit.
 * executeBindings reads and clears the bits. If 0x1 or the full-invalidate bit 0x2 is set, it
 * rebuilds the click listener from the current model and installs it, or installs null when there
 * is no model. One OnClickListenerImpl is reused across passes and repointed at the latest model.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two name views are found by id; the container at slot 1 is not in this map and
        // has its tag cleared in the constructor like the root.
        sViewsWithIds.put(R.id.terms_and_conditions_name, 2);
        sViewsWithIds.put(R.id.terms_accept_name, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.termsAcceptContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lets the 0x3 mask in executeBindings match on the first pass even before any
                // model is set.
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
            setVm((hu.peltafen.viaoptanav.view.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.terms.TermsViewModel Vm) {
        // Moves observation from any previous model to this one so its changes reach onFieldChange
        // slot 0; a null model just ends observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the vm property, the same id setVariable checks, so observers of this binding
        // hear that vm changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the model.
                return onChangeVm((hu.peltafen.viaoptanav.view.terms.TermsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.terms.TermsViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the binding dirty; notices for other field ids are ignored because
        // no expression here reads them.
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
        hu.peltafen.viaoptanav.view.terms.TermsViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the vm bit and the full-invalidate bit. Example: after setVm the flags are
        // 0x1, 0x1 & 0x3 is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, which removes any click handler from
                // the container.
                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.termsAcceptContainer.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.terms.TermsViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.terms.TermsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model captured by the most recent setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
