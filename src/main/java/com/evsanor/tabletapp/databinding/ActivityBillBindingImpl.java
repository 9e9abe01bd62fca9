/*
 * Concrete binding for the bill layout. It locates the eight views that have ids once, hands them
 * to ActivityBillBinding, and records pending work in a dirty-flag word guarded by this object's
 * lock. invalidateAll sets the flags, hasPendingBindings reads them and executeBindings clears
 * them. Setting the view model stores it, and no model data is written into any view here.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.bill.presenter.BillViewModel;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. The slots must
        // match the indexes read in the private constructor; for example, bill_cancel_button is
        // slot 8 and becomes billCancelButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bill_item_list_wrapper, 1);
        sViewsWithIds.put(R.id.bill_item_recycler, 2);
        sViewsWithIds.put(R.id.bill_total_amount_label, 3);
        sViewsWithIds.put(R.id.bill_total_amount_value, 4);
        sViewsWithIds.put(R.id.round_list_wrapper, 5);
        sViewsWithIds.put(R.id.bill_creditcard_button, 6);
        sViewsWithIds.put(R.id.bill_cash_button, 7);
        sViewsWithIds.put(R.id.bill_cancel_button, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: slot 0 plus the eight ids mapped above (slots 1 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the slots are read as
        // 8, 7, 6, 3, 4, 1, 2, 5.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[5]
            );
        // Slot 0 has no entry in sViewsWithIds; it is cast to ConstraintLayout and its tag is
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that lookups from the view can find it.
        setRootTag(root);
        // The field initializer set the flags to all ones after super returned. This call replaces
        // that value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the model
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillViewModel ViewModel) {
        // Only stores the field. It neither marks any flag dirty nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed here and every
        // change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same lock as invalidateAll, so the two writes
        // cannot interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
