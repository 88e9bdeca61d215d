/*
 * Holds a final reference to each id-bearing view of the settings layout together with the bound
 * SettingsViewModel. It also offers static inflate and bind entry points, each resolving to
 * R.layout.fragment_settings. The constructor only stores the views it is handed and passes the
 * observable-slot count to ViewDataBinding. setVm is left abstract, so a concrete subclass decides
 * how a new model is stored and rebound.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.settings.SettingsViewModel;
import hu.zalranix.fontview.FontTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView alertFrequencyOpenArrowAction;

    @NonNull
    public final Switch junctionAnnouncementSwitch;

    @NonNull
    public final ImageView langOpenArrowAction;

    @NonNull
    public final Switch notificationOnDirectionSwitch;

    @NonNull
    public final Switch routeRecalculationSwitch;

    @NonNull
    public final RelativeLayout settingsAlertFrequencyAction;

    @NonNull
    public final FontTextView settingsAlertFrequencyName;

    @NonNull
    public final SeekBar settingsAroundMeDistanceFilter;

    @NonNull
    public final RelativeLayout settingsAroundMeDistanceFilterAction;

    @NonNull
    public final FontTextView settingsAroundMeDistanceFilterName;

    @NonNull
    public final FontTextView settingsAroundMeDistanceFilterSelectedName;

    @NonNull
    public final RelativeLayout settingsJunctionAnnouncementAction;

    @NonNull
    public final FontTextView settingsJunctionAnnouncementName;

    @NonNull
    public final RelativeLayout settingsLanguageAction;

    @NonNull
    public final FontTextView settingsLanguageName;

    @NonNull
    public final RelativeLayout settingsNotificationOnDirectionAction;

    @NonNull
    public final FontTextView settingsNotificationOnDirectionName;

    @NonNull
    public final RelativeLayout settingsRouteRecalculationAction;

    @NonNull
    public final FontTextView settingsRouteRecalculationName;

    @NonNull
    public final FontTextView settingsSelectedAlertFrequencyName;

    @NonNull
    public final FontTextView settingsSelectedLanguageName;

    @NonNull
    public final FontTextView settingsSelectedUnitsName;

    @NonNull
    public final RelativeLayout settingsUnitsAction;

    @NonNull
    public final FontTextView settingsUnitsName;

    @NonNull
    public final RelativeLayout settingsVibrationOnDirectionAction;

    @NonNull
    public final FontTextView settingsVibrationOnDirectionName;

    @NonNull
    public final ImageView unitsOpenArrowAction;

    @NonNull
    public final Switch vibrationOnDirectionSwitch;

    /**
     * Set by the subclass's setVm and returned by getVm; it is null until a model is assigned.
     */
    @Bindable
    protected SettingsViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments are stored as given, each into the field of the same name, so a caller must pass
     * them in this exact order.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alertFrequencyOpenArrowAction, Switch junctionAnnouncementSwitch,
        ImageView langOpenArrowAction, Switch notificationOnDirectionSwitch,
        Switch routeRecalculationSwitch, RelativeLayout settingsAlertFrequencyAction,
        FontTextView settingsAlertFrequencyName, SeekBar settingsAroundMeDistanceFilter,
        RelativeLayout settingsAroundMeDistanceFilterAction,
        FontTextView settingsAroundMeDistanceFilterName,
        FontTextView settingsAroundMeDistanceFilterSelectedName,
        RelativeLayout settingsJunctionAnnouncementAction,
        FontTextView settingsJunctionAnnouncementName, RelativeLayout settingsLanguageAction,
        FontTextView settingsLanguageName, RelativeLayout settingsNotificationOnDirectionAction,
        FontTextView settingsNotificationOnDirectionName,
        RelativeLayout settingsRouteRecalculationAction,
        FontTextView settingsRouteRecalculationName,
        FontTextView settingsSelectedAlertFrequencyName,
        FontTextView settingsSelectedLanguageName, FontTextView settingsSelectedUnitsName,
        RelativeLayout settingsUnitsAction, FontTextView settingsUnitsName,
        RelativeLayout settingsVibrationOnDirectionAction,
        FontTextView settingsVibrationOnDirectionName, ImageView unitsOpenArrowAction,
        Switch vibrationOnDirectionSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertFrequencyOpenArrowAction = alertFrequencyOpenArrowAction;
        this.junctionAnnouncementSwitch = junctionAnnouncementSwitch;
        this.langOpenArrowAction = langOpenArrowAction;
        this.notificationOnDirectionSwitch = notificationOnDirectionSwitch;
        this.routeRecalculationSwitch = routeRecalculationSwitch;
        this.settingsAlertFrequencyAction = settingsAlertFrequencyAction;
        this.settingsAlertFrequencyName = settingsAlertFrequencyName;
        this.settingsAroundMeDistanceFilter = settingsAroundMeDistanceFilter;
        this.settingsAroundMeDistanceFilterAction = settingsAroundMeDistanceFilterAction;
        this.settingsAroundMeDistanceFilterName = settingsAroundMeDistanceFilterName;
        this.settingsAroundMeDistanceFilterSelectedName = settingsAroundMeDistanceFilterSelectedName;
        this.settingsJunctionAnnouncementAction = settingsJunctionAnnouncementAction;
        this.settingsJunctionAnnouncementName = settingsJunctionAnnouncementName;
        this.settingsLanguageAction = settingsLanguageAction;
        this.settingsLanguageName = settingsLanguageName;
        this.settingsNotificationOnDirectionAction = settingsNotificationOnDirectionAction;
        this.settingsNotificationOnDirectionName = settingsNotificationOnDirectionName;
        this.settingsRouteRecalculationAction = settingsRouteRecalculationAction;
        this.settingsRouteRecalculationName = settingsRouteRecalculationName;
        this.settingsSelectedAlertFrequencyName = settingsSelectedAlertFrequencyName;
        this.settingsSelectedLanguageName = settingsSelectedLanguageName;
        this.settingsSelectedUnitsName = settingsSelectedUnitsName;
        this.settingsUnitsAction = settingsUnitsAction;
        this.settingsUnitsName = settingsUnitsName;
        this.settingsVibrationOnDirectionAction = settingsVibrationOnDirectionAction;
        this.settingsVibrationOnDirectionName = settingsVibrationOnDirectionName;
        this.unitsOpenArrowAction = unitsOpenArrowAction;
        this.vibrationOnDirectionSwitch = vibrationOnDirectionSwitch;
    }

    /**
     * Left to the subclass, which owns the rebinding; getVm only returns what that setter stored
     * in mVm.
     */
    public abstract void setVm(@Nullable SettingsViewModel vm);

    @Nullable
    public SettingsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings under root, attaching it only when attachToRoot is true, and
        // returns the binding for the new view tree.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means the layout's root layout parameters are not resolved against any
        // parent, and the view starts detached.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_settings, checking the view
        // against that layout id.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
