/*
 * Concrete activity_main binding: one mapBindings pass over the root finds the seven id-tagged
 * views and the root LinearLayout, and the private constructor casts them into the parent's
 * fields. The layout declares no variables or expressions, so the dirty-flag cycle carries no
 * data. invalidateAll sets a bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.seldelix.comicpic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lxdzhuimandashi.sdesfgcfffg.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, so
        // these ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_tabbar, 1);
        sViewsWithIds.put(R.id.main_page, 2);
        sViewsWithIds.put(R.id.rb_four, 3);
        sViewsWithIds.put(R.id.rb_my, 4);
        sViewsWithIds.put(R.id.rb_one, 5);
        sViewsWithIds.put(R.id.rb_three, 6);
        sViewsWithIds.put(R.id.rb_two, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (ViewPager2) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance instead of building another.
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
        // No variables exist here: any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field starts with all bits set and invalidateAll sets 0x1, so the binding counts
            // as pending until this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
