/*
 * Turns an inflated activity_order root into a working binding: the public constructor has
 * mapBindings walk the view tree into a slot array, and the private one passes the id'd views to
 * the base class, keeps the root and marks the binding dirty. One dirty-flag word, guarded by this
 * object's lock, links invalidateAll, hasPendingBindings and executeBindings; setViewModel stays
 * outside that cycle.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;
import com.evsanor.tabletapp.ui.order.presenter.OrderViewModel;

/**
 * Concrete order binding. It maps fourteen layout ids to slots and stores the view model without
 * pushing any values into views.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slots follow the layout order of the views. Slot 0 is the root, so mapBindings is sized
        // 15 (14 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_group_wrapper, 1);
        sViewsWithIds.put(R.id.order_group_recycler, 2);
        sViewsWithIds.put(R.id.order_main_menu_button, 3);
        sViewsWithIds.put(R.id.order_group_selection_wrapper, 4);
        sViewsWithIds.put(R.id.order_group_selection_header_text, 5);
        sViewsWithIds.put(R.id.order_group_selection_recycler, 6);
        sViewsWithIds.put(R.id.order_group_selected_wrapper, 7);
        sViewsWithIds.put(R.id.order_group_selected_header_wrapper, 8);
        sViewsWithIds.put(R.id.order_selected_item_count_text, 9);
        sViewsWithIds.put(R.id.order_timer_text, 10);
        sViewsWithIds.put(R.id.order_group_selected_recycler, 11);
        sViewsWithIds.put(R.id.order_delete_button, 12);
        sViewsWithIds.put(R.id.order_extras_button, 13);
        sViewsWithIds.put(R.id.order_submit_button, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before the base constructor runs, so it is built here and
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table above, in the base constructor's argument
        // order. For example, the delete button is slot 12 but is the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (Button) bindings[3]
            , (TextView) bindings[9]
            , (Button) bindings[14]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding on the root so
        // the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings answers true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only bit 0x2 is set, and the all-ones
                // start value is gone once the constructor calls this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, e.g. 0x2 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel sets the model; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        // Sets no dirty bit and does not call requestRebind, so a new model schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so nothing is observed and no change
        // can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
