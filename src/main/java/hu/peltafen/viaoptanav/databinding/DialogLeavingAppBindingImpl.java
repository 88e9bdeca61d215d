/*
 * Connects the leaving-app dialog layout's views to typed fields and tracks pending rebinds with a
 * single dirty bit. The public constructor scans the root view with mapBindings into a six-slot
 * array, using sViewsWithIds to put each id-bearing view at a fixed index. The private constructor
 * hands slots 1 to 5 to the superclass and keeps slot 0 as the root RelativeLayout. The layout
 * declares no bound variables, so executeBindings only clears the flags.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class DialogLeavingAppBindingImpl extends DialogLeavingAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is taken by the root, so
     * the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_dialog_title, 1);
        sViewsWithIds.put(R.id.dialog_cancel_action, 2);
        sViewsWithIds.put(R.id.dialog_cancel_name, 3);
        sViewsWithIds.put(R.id.dialog_continue_action, 4);
        sViewsWithIds.put(R.id.dialog_continue_name, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogLeavingAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLeavingAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are registered. The title sits at slot 1 but is passed
        // last, after the cancel and continue views at slots 2 to 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (hu.zalranix.fontview.FontTextView) bindings[5]
            , (hu.zalranix.fontview.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, so a full invalidate and any later change
                // look the same.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id because nothing is checked before the return.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, which makes hasPendingBindings report
        // false afterwards; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
