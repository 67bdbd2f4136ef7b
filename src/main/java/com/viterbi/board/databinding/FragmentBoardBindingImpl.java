package com.viterbi.board.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletro.picturepx.widget.BoardBaseView;
import com.viterbi.board.R;

/**
 * Concrete binding for the board layout: the constructor maps every view with an id from the
 * inflated tree into a slot array, hands the slots to the abstract parent in field order and asks
 * for a first bind. Dirty-flag bits record pending work: setOnCLickListener sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears them and copies the stored listener onto the
 * buttons. Every read and write of the flags holds the instance lock.
 */
public class FragmentBoardBindingImpl extends FragmentBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot that view fills in the bindings array, 1 to 18; these
        // numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.board_view, 1);
        sViewsWithIds.put(R.id.cv_bottom, 2);
        sViewsWithIds.put(R.id.fl_board_layer, 3);
        sViewsWithIds.put(R.id.iv_full_screen, 4);
        sViewsWithIds.put(R.id.iv_layer, 5);
        sViewsWithIds.put(R.id.iv_redo, 6);
        sViewsWithIds.put(R.id.iv_undo, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_board_layer, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.tv_color_selector, 11);
        sViewsWithIds.put(R.id.tv_exit, 12);
        sViewsWithIds.put(R.id.tv_paint, 13);
        sViewsWithIds.put(R.id.tv_paint_eraser, 14);
        sViewsWithIds.put(R.id.tv_paint_pencil, 15);
        sViewsWithIds.put(R.id.tv_paint_shape, 16);
        sViewsWithIds.put(R.id.tv_paint_tools, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BoardBaseView) bindings[1]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (CheckedTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // Slot 0 is the root LinearLayout; its layout tag is cleared, and setRootTag then stores
        // this binding on the root so the binding can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listener state reaches the views even if no
        // listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction the flags hold only 0x2,
                // replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setOnCLickListener, counts as pending until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR id 1 is onCLickListener; other ids are not variables of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a View.OnClickListener makes this cast throw ClassCastException.
            setOnCLickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * Puts the listener on every clickable view of the layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are touched, so a listener set while this runs
            // marks them dirty again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        // Read once, so all 14 views get the same listener even if a new one arrives meanwhile.
        View.OnClickListener listener = mOnCLickListener;
        // boardView, cvBottom, flBoardLayer and llBottom are left out of this list and keep
        // whatever click handling they have.
        View[] clickable = {ivFullScreen, ivLayer, ivRedo, ivUndo, tvBoardLayer, tvClear,
                tvColorSelector, tvExit, tvPaint, tvPaintEraser, tvPaintPencil, tvPaintShape,
                tvPaintTools, tvSave};
        for (View view : clickable) {
            // A null listener removes the handler from each view.
            view.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
