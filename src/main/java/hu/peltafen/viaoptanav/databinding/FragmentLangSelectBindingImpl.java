/*
 * Connects a LanguageSelectViewModel to the views of a language-selection layout and pushes its
 * state into them on rebind. Changes are recorded as bits in mDirtyFlags: 0x1 for the
 * selected-language field, 0x2 for the view model itself, 0x4 for the list-visibility field and
 * 0x8 for a full invalidation. setVm and the observable callbacks reached through onFieldChange
 * only set bits and request a rebind. executeBindings later reads and clears the bits and updates
 * only the views whose mask matches. The click listener, overlay visibility and selected-language
 * text all come from the view model, falling back to null or zero when it is absent.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.viaoptanav.R;

public class FragmentLangSelectBindingImpl extends FragmentLangSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are located by id and placed after the tagged
        // views, at indices 5 to 8 of the 9-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_language_name, 5);
        sViewsWithIds.put(R.id.language_accept_name, 6);
        sViewsWithIds.put(R.id.language_list_container, 7);
        sViewsWithIds.put(R.id.language_list_recyclerview, 8);
    }
    /**
     * The tagged views at indices 0 and 2 are kept here rather than passed to the superclass
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final hu.zalranix.fontview.FontTextView selectedLanguageView;
    // reused click listener wrapping the view model
    private FragmentLangSelectBindingImpl.OnClickListenerImpl vmClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentLangSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, with tagged layout views at 0 to 4 and the id-mapped
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLangSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the selected
        // language, 1 for the view model and 2 for list visibility.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (hu.zalranix.fontview.FontTextView) bindings[5]
            );
        // The binding tags on these views are cleared once mapBindings has placed them in the
        // array.
        this.langSelectContainer.setTag(null);
        this.languageAcceptContainer.setTag(null);
        this.languageListOverlayContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedLanguageView = (hu.zalranix.fontview.FontTextView) bindings[2];
        this.selectedLanguageView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 matches every mask in executeBindings and
                // makes any other pending bits redundant.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the vm variable, and any other id is reported as unhandled by returning
        // false.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel Vm) {
        // Registers slot 1 on the new view model and drops the listener on the previous one, so
        // the new model's change notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of all three masks in executeBindings, so a new view model refreshes
            // the listeners, text and visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and the return value tells
        // the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel) object, fieldId);
            case 2 :
                return onChangeVmLanguageListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedLanguage(androidx.databinding.ObservableField<java.lang.String> VmSelectedLanguage, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other property id on the field is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel Vm, int fieldId) {
        // Only a fieldId 0 notification from the view model counts as a change, because individual
        // properties of the model are not tracked here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLanguageListVisibility(androidx.databinding.ObservableInt VmLanguageListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedLanguage = null;
        hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel vm = mVm;
        int vmLanguageListVisibilityGet = 0;
        android.view.View.OnClickListener vmClickListenerView = null;
        androidx.databinding.ObservableInt vmLanguageListVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa means a view-model change or a full invalidation. The listener wrapper is
            // created once and reused, with its target swapped to the current vm.
            if ((dirtyFlags & 0xaL) != 0) {
                if (vm != null) {
                    // read (vm::onClick)
                    vmClickListenerView = (((this.vmClickListener == null) ? (this.vmClickListener = new OnClickListenerImpl()) : this.vmClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm::getSelectedLanguage()
                    vmSelectedLanguage = vm.getSelectedLanguage();
                }
                // Registering slot 0 with the current field moves the listener off any previous
                // field. When vm is null the field is null, so the slot is simply cleared.
                updateRegistration(0, vmSelectedLanguage);

                if (vmSelectedLanguage != null) {
                    // read vm::getSelectedLanguage().get()
                    vmSelectedLanguageGet = vmSelectedLanguage.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm::getLanguageListVisibility()
                    vmLanguageListVisibility = vm.getLanguageListVisibility();
                }
                // Slot 2 is handled the same way. With no view model the visibility stays 0, which
                // is View.VISIBLE.
                updateRegistration(2, vmLanguageListVisibility);

                if (vmLanguageListVisibility != null) {
                    // read vm::getLanguageListVisibility().get()
                    vmLanguageListVisibilityGet = vmLanguageListVisibility.get();
                }
            }
        }
        // For example, with only 0x1 set, 0x1 & 0xa and 0x1 & 0xe are both 0, so only the text
        // below is written.
        if ((dirtyFlags & 0xaL) != 0) {
            // When vm is null the listener is null, which removes click handling from all three
            // containers.
            this.langSelectContainer.setOnClickListener(vmClickListenerView);
            this.languageAcceptContainer.setOnClickListener(vmClickListenerView);
            this.languageListOverlayContainer.setOnClickListener(vmClickListenerView);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.languageListOverlayContainer.setVisibility(vmLanguageListVisibilityGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLanguageView, vmSelectedLanguageGet);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.langselect.LanguageSelectViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click on the three containers to the single view model method, with
            // the clicked view as its argument.
            this.value.onClick(arg0); 
        }
    }
}
