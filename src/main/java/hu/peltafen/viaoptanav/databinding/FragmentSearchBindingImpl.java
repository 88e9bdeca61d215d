/*
 * Binds a SearchViewModel to the search screen's views. It watches the model and four of its
 * observable fields, and records each change as one bit in a single dirty-flag word. On the next
 * rebind it pushes only the affected values into the views. Setting the model, a watched field
 * firing, or invalidateAll sets bits and requests a rebind. executeBindings then takes and clears
 * the bits under a lock, re-reads the touched fields, re-registers on them, and updates
 * visibility, click listeners, the text watcher and the destination text. Text typed into the
 * destination field flows back into the model's searchTo through an inverse listener.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 to 20 of the bindings array that mapBindings fills; the
        // constructor also reads slots 0 to 8, so 21 slots are used in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 9);
        sViewsWithIds.put(R.id.search_from_name, 10);
        sViewsWithIds.put(R.id.search_from_container, 11);
        sViewsWithIds.put(R.id.search_current_location_name, 12);
        sViewsWithIds.put(R.id.add_waypoint_name, 13);
        sViewsWithIds.put(R.id.search_to_name, 14);
        sViewsWithIds.put(R.id.search_to_container, 15);
        sViewsWithIds.put(R.id.search_map, 16);
        sViewsWithIds.put(R.id.save_favorites_action_name, 17);
        sViewsWithIds.put(R.id.show_route_action_name, 18);
        sViewsWithIds.put(R.id.places_search_result_container, 19);
        sViewsWithIds.put(R.id.search_results_recyclerview, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    private AfterTextChangedImpl mVmAfterSearchChanged;
    private OnClickListenerImpl mVmOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20. That
     * bit is in every mask in executeBindings, so the first bind refreshes every view.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchToEditNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTo.get()
            java.lang.String viewModelSearchToGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchToEditName);
            // viewModel.searchTo.set(viewModelSearchToGet)
            hu.peltafen.viaoptanav.view.search.SearchViewModel viewModel = mVm;
            // viewModel.searchTo != null
            boolean viewModelSearchToJavaLangObjectNull = false;
            if (viewModel != null) {
                // viewModel.searchTo
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchTo = viewModel.getSearchTo();
                // viewModel.searchTo != null
                boolean viewModelSearchToJavaLangObjectNull1 = false;
                viewModelSearchToJavaLangObjectNull1 = (viewModelSearchTo) != (null);
                viewModelSearchToJavaLangObjectNull = viewModelSearchToJavaLangObjectNull1;
                if (viewModelSearchToJavaLangObjectNull) {
                    // Setting the field notifies its listeners, which reaches onChangeVmSearchTo
                    // through slot 0 and sets bit 0 for a rebind.
                    viewModelSearchTo.set(((java.lang.String) (viewModelSearchToGet)));
                }
            }
        }
    };


    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, ids 0 to 4, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (hu.zalranix.fontview.FontTextView) bindings[13]
            , (hu.zalranix.fontview.FontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (hu.zalranix.fontview.FontTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (hu.zalranix.fontview.FontTextView) bindings[10]
            , (hu.peltafen.viaoptanav.util.MapView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (hu.zalranix.fontview.FontEditText) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (hu.zalranix.fontview.FontTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.noResultsName.setTag(null);
        this.saveFavoritesAction.setTag(null);
        this.searchCurrentLocationAction.setTag(null);
        this.searchToAction.setTag(null);
        this.searchToEditName.setTag(null);
        this.showRouteAction.setTag(null);
        this.waypointsContainer.setTag(null);
        // Links the root view to this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, so executeBindings can
        // take and clear it in one step.
        synchronized(this) {
                // Assigns rather than ORs: bit 5 alone is enough, since every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // 1 is the variable id for vm; any other id returns false so the caller knows this layout
        // does not own that variable.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.viaoptanav.view.search.SearchViewModel Vm) {
        // Puts the model in slot 1 so its change notifications reach onChangeVm;
        // updateRegistration drops the listener on any model held there before.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in every per-field mask (0x23, 0x26, 0x22, 0x2a, 0x32), so a new model
            // refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((hu.peltafen.viaoptanav.view.search.SearchViewModel) object, fieldId);
            case 2 :
                return onChangeVmActionsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmNoResultsText((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmSaveLocationVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchTo(androidx.databinding.ObservableField<java.lang.String> VmSearchTo, int fieldId) {
        // Only the catch-all field id 0 marks the value dirty; any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.search.SearchViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionsVisibility(androidx.databinding.ObservableInt VmActionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoResultsText(androidx.databinding.ObservableInt VmNoResultsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveLocationVisibility(androidx.databinding.ObservableInt VmSaveLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchToGet = null;
        int vmActionsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSearchTo = null;
        int vmSaveLocationVisibilityGet = 0;
        hu.peltafen.viaoptanav.view.search.SearchViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickListener = null;
        androidx.databinding.ObservableInt vmActionsVisibility = null;
        int vmNoResultsTextGet = 0;
        androidx.databinding.ObservableInt vmNoResultsText = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged vmAfterSearchChanged = null;
        androidx.databinding.ObservableInt vmSaveLocationVisibility = null;

        // 0x3f covers bits 0 to 5, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is searchTo, vm and full refresh. For example, after setVm the flags are 0x2,
            // 0x2 & 0x23 is nonzero, and searchTo is read from the new model.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.searchTo
                        vmSearchTo = vm.getSearchTo();
                    }
                    // Re-registers slot 0 on the current field, even when it is null, so a
                    // replaced or missing field stops producing rebinds.
                    updateRegistration(0, vmSearchTo);


                    if (vmSearchTo != null) {
                        // read vm.searchTo.get()
                        vmSearchToGet = vmSearchTo.get();
                    }
            }
            // 0x26 is actionsVisibility, vm and full refresh.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.actionsVisibility
                        vmActionsVisibility = vm.getActionsVisibility();
                    }
                    updateRegistration(2, vmActionsVisibility);


                    if (vmActionsVisibility != null) {
                        // read vm.actionsVisibility.get()
                        vmActionsVisibilityGet = vmActionsVisibility.get();
                    }
            }
            // 0x22 is vm and full refresh; the listeners depend only on the model.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (vm != null) {
                        // read (vm)::onClick
                        vmOnClickListener = (((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
                        // read (vm)::afterSearchChanged
                        vmAfterSearchChanged = (((mVmAfterSearchChanged == null) ? (mVmAfterSearchChanged = new AfterTextChangedImpl()) : mVmAfterSearchChanged).setValue(vm));
                    }
            }
            // 0x2a is noResultsText, vm and full refresh.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.noResultsText
                        vmNoResultsText = vm.getNoResultsText();
                    }
                    updateRegistration(3, vmNoResultsText);


                    if (vmNoResultsText != null) {
                        // read vm.noResultsText.get()
                        vmNoResultsTextGet = vmNoResultsText.get();
                    }
            }
            // 0x32 is saveLocationVisibility, vm and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.saveLocationVisibility
                        vmSaveLocationVisibility = vm.getSaveLocationVisibility();
                    }
                    updateRegistration(4, vmSaveLocationVisibility);


                    if (vmSaveLocationVisibility != null) {
                        // read vm.saveLocationVisibility.get()
                        vmSaveLocationVisibilityGet = vmSaveLocationVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // The int is passed straight to setVisibility; with no model or field it stays 0,
            // which is View.VISIBLE.
            this.mboundView5.setVisibility(vmActionsVisibilityGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.noResultsName.setVisibility(vmNoResultsTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.saveFavoritesAction.setVisibility(vmSaveLocationVisibilityGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With no model these listeners are null, because setValue returns null then, so taps
            // do nothing.
            this.saveFavoritesAction.setOnClickListener(vmOnClickListener);
            this.searchCurrentLocationAction.setOnClickListener(vmOnClickListener);
            this.searchToAction.setOnClickListener(vmOnClickListener);
            // The model's afterSearchChanged and the inverse listener share one watcher; without a
            // model only the inverse listener stays installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchToEditName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)vmAfterSearchChanged, searchToEditNameAttrChanged);
            this.showRouteAction.setOnClickListener(vmOnClickListener);
            this.waypointsContainer.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // With no model or no searchTo the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchToEditName, vmSearchToGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model this stub forwards to; it is never null while a view holds the stub, because
         * setValue hands back null in that case.
         */
        private hu.peltafen.viaoptanav.view.search.SearchViewModel value;
        public AfterTextChangedImpl setValue(hu.peltafen.viaoptanav.view.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards every edit of the destination field to the model after the text has
            // changed.
            this.value.afterSearchChanged(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.search.SearchViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): vm.searchTo
    flag 1 (0x2L): vm
    flag 2 (0x4L): vm.actionsVisibility
    flag 3 (0x8L): vm.noResultsText
    flag 4 (0x10L): vm.saveLocationVisibility
    flag 5 (0x20L): null
flag mapping end*/
