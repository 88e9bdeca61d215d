/*
 * Keeps a settings screen and a SettingsViewModel in step both ways. Four Switch widgets show
 * observable booleans from the view model and write user toggles back to them. Three text views
 * show observable string selections, and eight action rows share one click listener that forwards
 * to the view model's onClick. Change callbacks arrive through onFieldChange and only set bits in
 * mDirtyFlags: 0x1 for the view model, 0x2 to 0x80 for its seven observed fields, and 0x100 for a
 * full pass. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the widgets whose bits are set.
 */
package hu.peltafen.viaoptanav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 16 to 28, so these views are found by id. Slots 0
        // to 15 are filled from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_language_name, 16);
        sViewsWithIds.put(R.id.lang_open_arrow_action, 17);
        sViewsWithIds.put(R.id.settings_alert_frequency_name, 18);
        sViewsWithIds.put(R.id.alert_frequency_open_arrow_action, 19);
        sViewsWithIds.put(R.id.settings_units_name, 20);
        sViewsWithIds.put(R.id.units_open_arrow_action, 21);
        sViewsWithIds.put(R.id.settings_vibration_on_direction_name, 22);
        sViewsWithIds.put(R.id.settings_notification_on_direction_name, 23);
        sViewsWithIds.put(R.id.settings_junction_announcement_name, 24);
        sViewsWithIds.put(R.id.settings_route_recalculation_name, 25);
        sViewsWithIds.put(R.id.settings_around_me_distance_filter_name, 26);
        sViewsWithIds.put(R.id.settings_around_me_distance_filter_selected_name, 27);
        sViewsWithIds.put(R.id.settings_around_me_distance_filter, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // cached click listener for vm::onClick
    private OnClickListenerImpl vmOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener junctionAnnouncementSwitchChanged = new InverseBindingListener() {
        // Runs when the user toggles the switch. It copies the checked state into
        // vm.junctionSwitch, and if vm or that field is null the toggle is dropped and the model
        // stays unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.junctionSwitch
            //         is vm.junctionSwitch.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = junctionAnnouncementSwitch.isChecked();
            // localize variables for thread safety
            // vm.junctionSwitch
            androidx.databinding.ObservableBoolean vmJunctionSwitch = null;
            // vm.junctionSwitch != null
            boolean vmJunctionSwitchJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            SettingsViewModel vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.junctionSwitch
                vmJunctionSwitch = vm.getJunctionSwitch();

                vmJunctionSwitchJavaLangObjectNull = (vmJunctionSwitch) != (null);
                if (vmJunctionSwitchJavaLangObjectNull) {

                    // Setting a new value makes the ObservableBoolean notify, which comes back
                    // through onFieldChange slot 1 as dirty bit 0x2 and re-applies the same
                    // checked state.
                    vmJunctionSwitch.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the junction switch, for vm.notificationSwitch (slot 6, bit 0x40).
     */
    private InverseBindingListener notificationOnDirectionSwitchChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.notificationSwitch
            //         is vm.notificationSwitch.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = notificationOnDirectionSwitch.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            SettingsViewModel vm = mVm;
            // vm.notificationSwitch != null
            boolean vmNotificationSwitchJavaLangObjectNull = false;
            // vm.notificationSwitch
            androidx.databinding.ObservableBoolean vmNotificationSwitch = null;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.notificationSwitch
                vmNotificationSwitch = vm.getNotificationSwitch();

                vmNotificationSwitchJavaLangObjectNull = (vmNotificationSwitch) != (null);
                if (vmNotificationSwitchJavaLangObjectNull) {

                    vmNotificationSwitch.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for vm.recalculationSwitch (slot 2, bit 0x4).
     */
    private InverseBindingListener routeRecalculationSwitchChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.recalculationSwitch
            //         is vm.recalculationSwitch.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = routeRecalculationSwitch.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.recalculationSwitch != null
            boolean vmRecalculationSwitchJavaLangObjectNull = false;
            // vm.recalculationSwitch
            androidx.databinding.ObservableBoolean vmRecalculationSwitch = null;
            // vm
            SettingsViewModel vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.recalculationSwitch
                vmRecalculationSwitch = vm.getRecalculationSwitch();

                vmRecalculationSwitchJavaLangObjectNull = (vmRecalculationSwitch) != (null);
                if (vmRecalculationSwitchJavaLangObjectNull) {

                    vmRecalculationSwitch.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for vm.vibrationSwitch (slot 4, bit 0x10).
     */
    private InverseBindingListener vibrationOnDirectionSwitchChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.vibrationSwitch
            //         is vm.vibrationSwitch.set(((boolean) callbackArg_0))
            boolean callbackArg_0 = vibrationOnDirectionSwitch.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.vibrationSwitch != null
            boolean vmVibrationSwitchJavaLangObjectNull = false;
            // vm
            SettingsViewModel vm = mVm;
            // vm.vibrationSwitch
            androidx.databinding.ObservableBoolean vmVibrationSwitch = null;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.vibrationSwitch
                vmVibrationSwitch = vm.getVibrationSwitch();

                vmVibrationSwitchJavaLangObjectNull = (vmVibrationSwitch) != (null);
                if (vmVibrationSwitchJavaLangObjectNull) {

                    vmVibrationSwitch.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 29 slots (indexes 0 to 28) from
        // tags and the sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, matching the registration ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Switch) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (hu.zalranix.fontview.FontTextView) bindings[18]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (hu.zalranix.fontview.FontTextView) bindings[26]
            , (hu.zalranix.fontview.FontTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (hu.zalranix.fontview.FontTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (hu.zalranix.fontview.FontTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (hu.zalranix.fontview.FontTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (hu.zalranix.fontview.FontTextView) bindings[25]
            , (hu.zalranix.fontview.FontTextView) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (hu.zalranix.fontview.FontTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (hu.zalranix.fontview.FontTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Switch) bindings[8]
            );
        // Clears the marker tags that were used to find these views, and leaves the views' tag
        // field free.
        this.junctionAnnouncementSwitch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationOnDirectionSwitch.setTag(null);
        this.routeRecalculationSwitch.setTag(null);
        this.settingsAlertFrequencyAction.setTag(null);
        this.settingsAroundMeDistanceFilterAction.setTag(null);
        this.settingsJunctionAnnouncementAction.setTag(null);
        this.settingsLanguageAction.setTag(null);
        this.settingsNotificationOnDirectionAction.setTag(null);
        this.settingsRouteRecalculationAction.setTag(null);
        this.settingsSelectedAlertFrequencyName.setTag(null);
        this.settingsSelectedLanguageName.setTag(null);
        this.settingsSelectedUnitsName.setTag(null);
        this.settingsUnitsAction.setTag(null);
        this.settingsVibrationOnDirectionAction.setTag(null);
        this.vibrationOnDirectionSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with only 0x100 set, which satisfies every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any pending bits can be dropped because 0x100 alone already
        // selects every refresh block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not taken.
        if (1 == variableId) {
            setVm((hu.peltafen.viaoptanav.view.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable hu.peltafen.viaoptanav.view.settings.SettingsViewModel Vm) {
        // Registers the view model as observed slot 0 before storing it, so its own change
        // notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every refresh mask except the listener-install one. A new view
            // model therefore re-reads all seven fields and the click listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts for vm.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vm, 1 junction, 2 recalculation,
        // 3 language, 4 vibration, 5 unit, 6 notification, 7 alert frequency. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((hu.peltafen.viaoptanav.view.settings.SettingsViewModel) object, fieldId);
            case 1 :
                return onChangeVmJunctionSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRecalculationSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSelectedLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmVibrationSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmSelectedUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNotificationSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmSelectedAlertFrequency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(hu.peltafen.viaoptanav.view.settings.SettingsViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Notifications carrying any other field id are
        // ignored and return false, so nothing is rebound for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed-field handler below follows this pattern and sets its own bit: junction 0x2,
     * recalculation 0x4, language 0x8, vibration 0x10, unit 0x20, notification 0x40, alert
     * frequency 0x80.
     */
    private boolean onChangeVmJunctionSwitch(androidx.databinding.ObservableBoolean VmJunctionSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecalculationSwitch(androidx.databinding.ObservableBoolean VmRecalculationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedLanguage(androidx.databinding.ObservableField<java.lang.String> VmSelectedLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVibrationSwitch(androidx.databinding.ObservableBoolean VmVibrationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedUnit(androidx.databinding.ObservableField<java.lang.String> VmSelectedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotificationSwitch(androidx.databinding.ObservableBoolean VmNotificationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedAlertFrequency(androidx.databinding.ObservableField<java.lang.String> VmSelectedAlertFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and is picked up on a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmJunctionSwitch = null;
        java.lang.String vmSelectedLanguageGet = null;
        androidx.databinding.ObservableBoolean vmRecalculationSwitch = null;
        java.lang.String vmSelectedUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedLanguage = null;
        androidx.databinding.ObservableBoolean vmVibrationSwitch = null;
        java.lang.String vmSelectedAlertFrequencyGet = null;
        boolean vmJunctionSwitchGet = false;
        boolean vmVibrationSwitchGet = false;
        // Reads mVm once, so every block in this pass works against the same view model even if
        // setVm runs meanwhile.
        hu.peltafen.viaoptanav.view.settings.SettingsViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedUnit = null;
        androidx.databinding.ObservableBoolean vmNotificationSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedAlertFrequency = null;
        boolean vmRecalculationSwitchGet = false;
        boolean vmNotificationSwitchGet = false;

        // 0x1ff covers all nine bits. When none is set, all the reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is full pass (0x100), new view model (0x1) or junction field changed (0x2).
            // For example, with only 0x10 dirty, 0x10 & 0x103 is 0, so this block is skipped.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.junctionSwitch
                        vmJunctionSwitch = vm.getJunctionSwitch();
                    }
                    // Points slot 1 at whatever field the current vm returns, null included, so
                    // later notifications come from the field now in use.
                    updateRegistration(1, vmJunctionSwitch);


                    // If the field is null, the local keeps its default false and the switch is
                    // shown unchecked.
                    if (vmJunctionSwitch != null) {
                        // read vm.junctionSwitch.get()
                        vmJunctionSwitchGet = vmJunctionSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.recalculationSwitch
                        vmRecalculationSwitch = vm.getRecalculationSwitch();
                    }
                    updateRegistration(2, vmRecalculationSwitch);


                    if (vmRecalculationSwitch != null) {
                        // read vm.recalculationSwitch.get()
                        vmRecalculationSwitchGet = vmRecalculationSwitch.get();
                    }
            }
            // 0x109 adds bit 0x8 for the selected language; a missing view model or field leaves
            // the text null.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.selectedLanguage
                        vmSelectedLanguage = vm.getSelectedLanguage();
                    }
                    updateRegistration(3, vmSelectedLanguage);


                    if (vmSelectedLanguage != null) {
                        // read vm.selectedLanguage.get()
                        vmSelectedLanguageGet = vmSelectedLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.vibrationSwitch
                        vmVibrationSwitch = vm.getVibrationSwitch();
                    }
                    updateRegistration(4, vmVibrationSwitch);


                    if (vmVibrationSwitch != null) {
                        // read vm.vibrationSwitch.get()
                        vmVibrationSwitchGet = vmVibrationSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.selectedUnit
                        vmSelectedUnit = vm.getSelectedUnit();
                    }
                    updateRegistration(5, vmSelectedUnit);


                    if (vmSelectedUnit != null) {
                        // read vm.selectedUnit.get()
                        vmSelectedUnitGet = vmSelectedUnit.get();
                    }
            }
            // The click listener depends only on the view model, so its mask is just 0x101.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickListenerAndroidViewViewOnClickListener = (((vmOnClickListener == null) ? (vmOnClickListener = new OnClickListenerImpl()) : vmOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.notificationSwitch
                        vmNotificationSwitch = vm.getNotificationSwitch();
                    }
                    updateRegistration(6, vmNotificationSwitch);


                    if (vmNotificationSwitch != null) {
                        // read vm.notificationSwitch.get()
                        vmNotificationSwitchGet = vmNotificationSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.selectedAlertFrequency
                        vmSelectedAlertFrequency = vm.getSelectedAlertFrequency();
                    }
                    updateRegistration(7, vmSelectedAlertFrequency);


                    if (vmSelectedAlertFrequency != null) {
                        // read vm.selectedAlertFrequency.get()
                        vmSelectedAlertFrequencyGet = vmSelectedAlertFrequency.get();
                    }
            }
        }
        // All widget writes come after all reads, each guarded by the same mask that guarded its
        // read.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.junctionAnnouncementSwitch, vmJunctionSwitchGet);
        }
        // Only a full pass installs the inverse listeners. The null OnCheckedChangeListener means
        // only the write-back callbacks run on toggles.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.junctionAnnouncementSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, junctionAnnouncementSwitchChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationOnDirectionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationOnDirectionSwitchChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.routeRecalculationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, routeRecalculationSwitchChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vibrationOnDirectionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, vibrationOnDirectionSwitchChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationOnDirectionSwitch, vmNotificationSwitchGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.routeRecalculationSwitch, vmRecalculationSwitchGet);
        }
        // All eight action rows share one listener, so the view model's onClick must tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0x101L) != 0) {

            this.settingsAlertFrequencyAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsAroundMeDistanceFilterAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsJunctionAnnouncementAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsLanguageAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsNotificationOnDirectionAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsRouteRecalculationAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsUnitsAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
            this.settingsVibrationOnDirectionAction.setOnClickListener(vmOnClickListenerAndroidViewViewOnClickListener);
        }
        // Shows the selected alert frequency string; null is passed as-is when the view model or
        // field is absent.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsSelectedAlertFrequencyName, vmSelectedAlertFrequencyGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsSelectedLanguageName, vmSelectedLanguageGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsSelectedUnitsName, vmSelectedUnitGet);
        }
        // Vibration switch is updated last, under mask 0x111 (full pass, new vm or bit 0x10).
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrationOnDirectionSwitch, vmVibrationSwitchGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on every pass that rebinds listeners.
         */
        private hu.peltafen.viaoptanav.view.settings.SettingsViewModel value;
        /**
         * Returns itself for a non-null view model and null otherwise, so a missing view model
         * turns into no listener at all.
         */
        public OnClickListenerImpl setValue(hu.peltafen.viaoptanav.view.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
}
