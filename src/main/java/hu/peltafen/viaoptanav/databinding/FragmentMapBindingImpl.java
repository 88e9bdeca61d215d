/*
 * Keeps the map screen's views in step with a MapViewModel. Setting the model, or a change in one
 * of the observable fields it exposes, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * Clicks on six views go to the model's onClick, and edits to the search box go to
 * afterSearchChanged. Edited text is also written back into the model's searchPlace field. Two
 * labels take their visibility from observable ints on the model.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hu.peltafen.viaoptanav.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression sit in slots 9 to 18 of the bindings
        // array. The views that carry bindings fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.map_search_place_staticname, 10);
        sViewsWithIds.put(R.id.favorite_places_container, 11);
        sViewsWithIds.put(R.id.map_favorites_name, 12);
        sViewsWithIds.put(R.id.map_favorites_arrow, 13);
        sViewsWithIds.put(R.id.map_favorites_recyclerview, 14);
        sViewsWithIds.put(R.id.places_search_result_container, 15);
        sViewsWithIds.put(R.id.places_search_result_name, 16);
        sViewsWithIds.put(R.id.places_search_result_arrow, 17);
        sViewsWithIds.put(R.id.places_search_result_recyclerview, 18);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mOnClickListener;
    private AfterTextChangedImpl mAfterSearchChangedListener;
    /**
     * Runs when the search box text changes and writes the new string into the model's searchPlace
     * field. If the model or that field is null, the edit is dropped and no error is raised.
     */
    private androidx.databinding.InverseBindingListener mapSearchPlaceEditnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mapSearchPlaceEditname);
            hu.peltafen.viaoptanav.view.map.MapViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> vmSearchPlace = null;
            boolean vmSearchPlaceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchPlace = vm.getSearchPlace();

                vmSearchPlaceJavaLangObjectNull = (vmSearchPlace) != (null);
                if (vmSearchPlaceJavaLangObjectNull) {




                    vmSearchPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one entry for each slot from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 is the model, 1 noResultsText, 2 searchPlace
        // and 3 noFavoritesText, matching the cases in onFieldChange. The casts must follow the
        // parent constructor's parameter order, because each array index has to match the view
        // type it is cast to.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[11]
            , (hu.peltafen.viaoptanav.util.MapView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (hu.zalranix.fontview.FontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (hu.zalranix.fontview.FontEditText) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[10]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (hu.zalranix.fontview.FontTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (hu.zalranix.fontview.FontTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            );
        // The layout tags were only needed to find these views while the bindings array was built,
        // so they are cleared here.
        this.mapAroundMe.setTag(null);
        this.mapFavoriteAction.setTag(null);
        this.mapPlan.setTag(null);
        this.mapSearchPlaceEditname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noFavoritesName.setTag(null);
        this.noResultsName.setTag(null);
        this.placesSearchResultAction.setTag(null);
        this.searchPlaceEditNameAction.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is set in every mask that executeBindings tests (0x11, 0x13, 0x15, 0x19),
                // so all blocks run. Assigning the value instead of OR-ing it loses no work,
                // because bit 4 already covers the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable hu.peltafen.viaoptanav.view.map.MapViewModel Vm) {
        // Registers the model in observed slot 0, so its own change notifications reach
        // onFieldChange. Setting a new model replaces the registration of the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, and then schedules the dirty
        // bit to be bound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a dirty bit
        // was set, so a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((hu.peltafen.viaoptanav.view.map.MapViewModel) object, fieldId);
            case 1 :
                return onChangeVmNoResultsText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSearchPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNoFavoritesText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.map.MapViewModel Vm, int fieldId) {
        // Only fieldId 0, which means the whole object changed, marks the model dirty.
        // Notifications about single properties of the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoResultsText(androidx.databinding.ObservableInt VmNoResultsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchPlace(androidx.databinding.ObservableField<java.lang.String> VmSearchPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoFavoritesText(androidx.databinding.ObservableInt VmNoFavoritesText, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being bound then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.viaoptanav.view.map.MapViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;
        androidx.databinding.ObservableInt vmNoResultsText = null;
        java.lang.String vmSearchPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchPlace = null;
        int vmNoResultsTextGet = 0;
        int vmNoFavoritesTextGet = 0;
        androidx.databinding.ObservableInt vmNoFavoritesText = null;
        android.view.View.OnClickListener vmOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged vmAfterSearchChangedListener = null;


        vmJavaLangObjectNull = (vm) != (null);
        // 0x11 is the model bit or the full-rebind bit. For example, if only searchPlace changed
        // (0x4), the 0x11 block is skipped and only the blocks masked with 0x15 run.
        if ((dirtyFlags & 0x11L) != 0) {
                if (vmJavaLangObjectNull) {
                    // The listener objects are created once and reused on each rebind. When the
                    // model is null they are not touched and the views receive null listeners.
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnClickListener = mOnClickListener.setValue(vm);
                    if (mAfterSearchChangedListener == null) {
                        mAfterSearchChangedListener = new AfterTextChangedImpl();
                    }
                    vmAfterSearchChangedListener = mAfterSearchChangedListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (vmJavaLangObjectNull) {
                    vmSearchPlace = vm.getSearchPlace();
                }
                // Re-registers slot 2 against the current field. When the model is null, null is
                // passed and nothing is observed in that slot.
                updateRegistration(2, vmSearchPlace);


                if (vmSearchPlace != null) {
                    vmSearchPlaceGet = vmSearchPlace.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (vmJavaLangObjectNull) {
                    vmNoFavoritesText = vm.getNoFavoritesText();
                }
                updateRegistration(3, vmNoFavoritesText);


                // When the model or the field is null, the value stays 0, which is View.VISIBLE.
                // The label is then shown.
                if (vmNoFavoritesText != null) {
                    vmNoFavoritesTextGet = vmNoFavoritesText.get();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (vmJavaLangObjectNull) {
                    vmNoResultsText = vm.getNoResultsText();
                }
                updateRegistration(1, vmNoResultsText);


                // Uses the same null default as above: 0 (View.VISIBLE) leaves the no-results
                // label shown.
                if (vmNoResultsText != null) {
                    vmNoResultsTextGet = vmNoResultsText.get();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mapAroundMe.setOnClickListener(vmOnClickListener);
            this.mapFavoriteAction.setOnClickListener(vmOnClickListener);
            this.mapPlan.setOnClickListener(vmOnClickListener);
            this.mapSearchPlaceEditname.setOnClickListener(vmOnClickListener);
            // Attaches a single watcher that calls both the model's afterSearchChanged and the
            // inverse listener. The latter keeps the model's searchPlace field filled from user
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mapSearchPlaceEditname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmAfterSearchChangedListener, mapSearchPlaceEditnameandroidTextAttrChanged);
            this.placesSearchResultAction.setOnClickListener(vmOnClickListener);
            this.searchPlaceEditNameAction.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes the model's searchPlace value into the search box. A null value is passed
            // through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapSearchPlaceEditname, vmSearchPlaceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.noFavoritesName.setVisibility(vmNoFavoritesTextGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.noResultsName.setVisibility(vmNoResultsTextGet);
        }
    }
    /**
     * Forwards clicks to the model's onClick. setValue returns null for a null model, so the view
     * ends up with no listener instead of one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hu.peltafen.viaoptanav.view.map.MapViewModel value;
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.map.MapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is only set through setValue with a non-null model before this listener is
            // attached, so the model is present here.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private hu.peltafen.viaoptanav.view.map.MapViewModel value;
        public AfterTextChangedImpl setValue(hu.peltafen.viaoptanav.view.map.MapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to the model's afterSearchChanged.
            this.value.afterSearchChanged(arg0); 
        }
    }
    // bit 0: vm, bits 1-3: observed vm fields, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
