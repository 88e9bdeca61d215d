/*
 * Base binding for the settings list layout. It holds the layout's RecyclerView and the bound
 * SettingsListViewModel, and exposes static factories that inflate R.layout.fragment_settings_list
 * or bind an already inflated view. Every factory without a component argument delegates to its
 * overload with the default DataBindingComponent.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.viaoptanav.R;
import hu.peltafen.viaoptanav.view.settings.lists.SettingsListViewModel;

public abstract class FragmentSettingsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView settingsListRecyclerview;

    @Bindable
    protected SettingsListViewModel mVm;

    protected FragmentSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView settingsListRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsListRecyclerview = settingsListRecyclerview;
    }

    /**
     * Implemented by a subclass, which is expected to store vm and schedule the rebind.
     */
    public abstract void setVm(@Nullable SettingsListViewModel vm);

    @Nullable
    public SettingsListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<FragmentSettingsListBinding>inflateInternal(inflater, R.layout.fragment_settings_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<FragmentSettingsListBinding>inflateInternal(inflater, R.layout.fragment_settings_list, null, false, component);
    }

    public static FragmentSettingsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout and casts it to this
        // type.
        return (FragmentSettingsListBinding)bind(component, view, R.layout.fragment_settings_list);
    }
}
