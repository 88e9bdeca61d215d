/*
 * Binds a waypoint row to a WaypointViewModel in both directions. vm.title is shown in both the
 * editable and the static name views, and text changes in either view are written back to vm.title
 * through the inverse listeners. The model also supplies each view's visibility, the container's
 * click handler and an after-text-changed callback. Changes set bits in mDirtyFlags (0x1 title,
 * 0x2 model, 0x4 full invalidation), and executeBindings takes and clears these bits under a lock
 * and refreshes only the views they affect. onFieldChange maps the observer slots back to those
 * bits.
 */
package hu.peltafen.viaoptanav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemWaypointBindingImpl extends ItemWaypointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist here, because all three views carry bindings, so mapBindings finds
     * them through their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This callback and the click listener below are cached and reused across rebinds, so a change
     * of model only swaps their target.
     */
    private AfterTextChangedImpl mVmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Called by the edit view's text watcher when its text changes. It copies the current text
     * into vm.title, which keeps the model up to date as the user types.
     */
    private InverseBindingListener addWaypointEditnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.get()
            //         is vm.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addWaypointEditname);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.title
            androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm
            hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel vm = mVm;



            // The model and its title are read fresh and null-checked, so an edit made while no
            // model or title is set is dropped silently.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    // Setting the title notifies the observer in slot 0, which sets 0x1 and
                    // schedules a rebind that pushes the same text to both name views.
                    vmTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same write-back for the static name view; it runs when that view's text changes
     * through its watcher.
     */
    private InverseBindingListener addWaypointStaticnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.get()
            //         is vm.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addWaypointStaticname);
            // localize variables for thread safety
            // vm
            hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel vm = mVm;
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.title
            androidx.databinding.ObservableField<java.lang.String> vmTitle = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    vmTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: index 0 is the container root, 1 is the edit view and 2 is
        // the static view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields: slot 0 for vm.title and slot 1 for
        // vm.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (hu.zalranix.fontview.FontEditText) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            );
        // The tags that mapBindings used are cleared, and setRootTag links the root view back to
        // this binding.
        this.addWaypointContainer.setTag(null);
        this.addWaypointEditname.setTag(null);
        this.addWaypointStaticname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full invalidation refreshes every
                // view and listener.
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
        // Id 1 is vm; any other id returns false, meaning this layout does not declare it.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel Vm) {
        // Slot 1 drops the old model's observer and observes the new one; null just clears the
        // slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field and slot 1 the model; an unknown slot returns false
                // and causes no rebind.
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only field id 0 marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel Vm, int fieldId) {
        // Only a whole-object notification, id 0, marks the model dirty.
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
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass queue up for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEditVisibility = 0;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel vm = mVm;
        int vmStaticVisibility = 0;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged vmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Re-reads the title on a title change, a model change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Moves the slot 0 observer to the current model's title, or removes it when the
                // model or its title is null.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // Runs only for a model change or a full invalidation; a title-only change (0x1) leaves
        // visibility, listeners and watchers alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both visibilities stay 0, which is View.VISIBLE, and both
            // listeners stay null, so both views show and no callbacks are attached.
            if (vm != null) {
                // read vm.editVisibility
                vmEditVisibility = vm.getEditVisibility();
                // read vm.staticVisibility
                vmStaticVisibility = vm.getStaticVisibility();


                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);



                if (mVmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mVmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                vmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
            }
            this.addWaypointContainer.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.addWaypointEditname.setVisibility(vmEditVisibility);
                // A single watcher per view both calls the model's after-text callback and fires
                // the inverse listener, which writes into vm.title.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addWaypointEditname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    , (androidx.databinding.InverseBindingListener)addWaypointEditnameandroidTextAttrChanged);
            this.addWaypointStaticname.setVisibility(vmStaticVisibility);
                // The same AfterTextChanged instance is given to both views, so
                // vm.afterSearchChanged runs for text changes in either of them.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addWaypointStaticname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vmAfterSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                    , (androidx.databinding.InverseBindingListener)addWaypointStaticnameandroidTextAttrChanged);
        }
        // Both name views always receive the same title value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addWaypointEditname, vmTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addWaypointStaticname, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener instead of one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel value;
        public AfterTextChangedImpl setValue(hu.peltafen.viaoptanav.view.addwaypoint.WaypointViewModel value) {
            this.value = value;
            // Like OnClickListenerImpl, this returns null for a null model so that no callback is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the changed Editable to the model's afterSearchChanged.
            value.afterSearchChanged(arg0);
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
