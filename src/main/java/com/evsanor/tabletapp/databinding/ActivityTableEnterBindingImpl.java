/*
 * Concrete binding for activity_table_enter. It gathers the layout's views into an array, hands
 * them to the parent constructor, and tracks pending work in a flag word guarded by the instance
 * lock. invalidateAll marks the binding dirty and requests a rebind. executeBindings clears the
 * flags without touching any view, so the view model is only stored.
 */
package com.evsanor.tabletapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evsanor.framework.BR;
import com.evsanor.tabletapp.R;

public class ActivityTableEnterBindingImpl extends ActivityTableEnterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 2 to 10. Slots 0 and 1, used
        // for parent and bottomContainer, are not listed here and are located by mapBindings
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.table_wrapper, 4);
        sViewsWithIds.put(R.id.activity_table_enter_recyclerView, 5);
        sViewsWithIds.put(R.id.activity_table_enter_input_table, 6);
        sViewsWithIds.put(R.id.activity_table_enter_input_person, 7);
        sViewsWithIds.put(R.id.activity_table_enter_input_child, 8);
        sViewsWithIds.put(R.id.activity_table_enter_input_baby, 9);
        sViewsWithIds.put(R.id.activity_table_enter_all_information, 10);
    }

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending until invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityTableEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, giving slots 0 to 10, which match the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTableEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.evsanor.tabletapp.base.component.TableCustomInputComponent) bindings[9]
            , (com.evsanor.tabletapp.base.component.TableCustomInputComponent) bindings[8]
            , (com.evsanor.tabletapp.base.component.TableCustomInputComponent) bindings[7]
            , (com.evsanor.tabletapp.base.component.TableCustomInputComponent) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tags used to locate these two views during mapping, which frees the tag slot
        // for other use.
        this.bottomContainer.setTag(null);
        this.parent.setTag(null);
        // Records this binding on the root view, so later binding lookups on root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the instance lock, so the check in
        // hasPendingBindings and the clear in executeBindings cannot interleave.
        synchronized(this) {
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
        // Only BR.viewModel is handled. Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in the inherited field that getViewModel reads. It neither changes
     * the dirty flags nor requests a rebind.
     */
    public void setViewModel(@Nullable com.evsanor.tabletapp.ui.table.presenter.TableEnterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since the binding was built with zero local observable
        // fields.
        switch (localFieldId) {
        }
        return false;
    }

}
