/*
 * Builds the concrete activity_main binding. Static tables give each view a slot, mapBindings
 * fills a 13-slot array from the root, and the private constructor hands those slots to the base
 * class. The included header binding is registered as a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. No expression
 * reads this binding's own state: mDirtyFlags only records that a pass is due, and executeBindings
 * clears it and then runs the header's bindings.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pridavia.daegu.BR;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ui.main.MainViewModel;

/**
 * The slide menu header is the included nav_header_main binding; it sits under the tagged
 * menu column at slot 1.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count, 0 to 12; slot 1 holds the include for nav_header_main, and that
        // header's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {2},
            new int[] {R.layout.nav_header_main});
        // Each id here maps to a fixed slot that the private constructor reads by index, so
        // changing a number here needs the same change in the bindings[] casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.race_button, 4);
        sViewsWithIds.put(R.id.main_salvi_button, 5);
        sViewsWithIds.put(R.id.bottom_navigation_view, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.view_pager2, 8);
        sViewsWithIds.put(R.id.banner_before_button, 9);
        sViewsWithIds.put(R.id.banner_next_button, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.bottom_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is headerMain, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.pridavia.daegu.databinding.NavHeaderMainBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[8]
            );
        // Makes headerMain a child of this binding, so its rebinds run as part of this one's
        // passes.
        setContainedBinding(this.headerMain);
        // Tags on the mapped views are cleared; setRootTag then stores this binding on the root so
        // a later bind on the same view finds it.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The header keeps its own flags, so it is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        headerMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if either this binding or the header has a dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id this binding maps to viewModel; any other id returns false so the
        // caller knows it was not handled.
        if (7 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Only stores the model: no bit is set and no rebind is requested, because no expression
        // in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header's observers follow the same lifecycle.
        headerMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is headerMain, the only observed field here.
                return onChangeHeaderMain((com.pridavia.daegu.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMain(com.pridavia.daegu.databinding.NavHeaderMainBinding HeaderMain, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so a change that arrives during
            // the pass sets a bit again.
            mDirtyFlags = 0;
        }
        // No bit is tested here; the pass only runs the header's bindings.
        executeBindingsOn(headerMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
