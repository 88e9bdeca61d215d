/*
 * Captures the views of a map marker info window layout without binding any data: it has no
 * variables and no observable fields, and executeBindings only clears the dirty bits.
 * sViewsWithIds maps each view id to its slot in the bindings array, with the root in slot 0. The
 * constructor hands the six views to MapMarkerInfoWindowsBinding so callers can fill them by hand.
 */
package hu.peltafen.viaoptanav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.viaoptanav.R;

public class MapMarkerInfoWindowsBindingImpl extends MapMarkerInfoWindowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the constructor's casts: 1 is the image, 2 the content layout,
        // and 3 to 5 the text views.
        sViewsWithIds.put(R.id.info_bg, 1);
        sViewsWithIds.put(R.id.info_content, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.distance, 4);
        sViewsWithIds.put(R.id.details, 5);
    }
    private long mDirtyFlags = -1L;

    public MapMarkerInfoWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapMarkerInfoWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (hu.zalranix.fontview.FontTextView) bindings[5]
            , (hu.zalranix.fontview.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (hu.zalranix.fontview.FontTextView) bindings[3]
            );
        this.infoWindowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // No variable is stored here, and the result is true for any id.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
