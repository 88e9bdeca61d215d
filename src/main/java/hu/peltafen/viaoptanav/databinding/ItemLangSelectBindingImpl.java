/*
 * Keeps the language row views in step with a LanguageViewModel through one dirty-flag word. Bit
 * 0x1 is set by setVm and by model change events, and bit 0x2 by invalidateAll. Either bit makes
 * executeBindings, which runs after requestRebind, read the name, the selected value and the click
 * handler from the model. It then writes them to the container, the text view and the image.
 * mDirtyFlags is shared by these paths and is accessed inside synchronized blocks on this binding.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLangSelectBindingImpl extends ItemLangSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ItemLangSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views to collect; they come back in bindings[0] to bindings[2], in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLangSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching slot 0 used by updateRegistration in setVm.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.langContainer.setTag(null);
        this.langName.setTag(null);
        this.selectedLanguage.setTag(null);
        // Links root to this binding, so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first bind; with no model yet, that pass clears the click listener, sets
        // null text and passes 0 to setVisibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits give way to 0x2, which
                // executeBindings treats the same as a model change.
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
        // 1 is the variable id of vm
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.langselect.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.langselect.LanguageViewModel Vm) {
        // Moves the change listener in slot 0 from the previous model to Vm, so only the current
        // model can mark the binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((hu.peltafen.viaoptanav.view.langselect.LanguageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.langselect.LanguageViewModel Vm, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during the view updates
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmName = null;
        int vmSelected = 0;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        hu.peltafen.viaoptanav.view.langselect.LanguageViewModel vm = mVm;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every view is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    vmName = vm.getName();
                    // This int goes straight to setVisibility, so it must be a View visibility
                    // value.
                    vmSelected = vm.getSelected();
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }

            if ((dirtyFlags & 0x3L) != 0) {

                this.langContainer.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langName, vmName);
                this.selectedLanguage.setVisibility(vmSelected);
            }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.langselect.LanguageViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.langselect.LanguageViewModel value) {
            this.value = value;
            // Returning null for a null model gives the container a null listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
