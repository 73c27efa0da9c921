/*
 * Binds the download-history layout to typed view fields. A static table gives each view ID a
 * slot, and the constructor has ViewDataBinding.mapBindings walk the inflated hierarchy to fill a
 * 47-slot array. Each slot is then cast and handed to the superclass constructor. A long of dirty
 * flags, guarded by synchronizing on the instance, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share. No expression reads the view model, so a binding
 * pass only clears the flags.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

public class ActivityDownloadHistoryBindingImpl extends ActivityDownloadHistoryBinding {

    /**
     * Stays null because this layout has no included layouts, and mapBindings is passed the null
     * as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Slot 0 is left for the root view,
        // so the indexes run from 1 to 46, and the 47 given to mapBindings covers slots 0 through
        // 46.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_contest_title, 2);
        sViewsWithIds.put(R.id.tv_contest_year_title, 3);
        sViewsWithIds.put(R.id.btn_contest_year, 4);
        sViewsWithIds.put(R.id.layout_contest_select, 5);
        sViewsWithIds.put(R.id.tv_contest_year_value, 6);
        sViewsWithIds.put(R.id.imv_contest_year_select_chevron, 7);
        sViewsWithIds.put(R.id.contest_year_bottom_line, 8);
        sViewsWithIds.put(R.id.tv_contest_month_title, 9);
        sViewsWithIds.put(R.id.btn_contest_month, 10);
        sViewsWithIds.put(R.id.layout_contest_select2, 11);
        sViewsWithIds.put(R.id.tv_contest_month_value, 12);
        sViewsWithIds.put(R.id.imv_contest_month_select_chevron, 13);
        sViewsWithIds.put(R.id.contest_month_bottom_line, 14);
        sViewsWithIds.put(R.id.imv_contest_icon, 15);
        sViewsWithIds.put(R.id.btn_contest_download, 16);
        sViewsWithIds.put(R.id.tv_fix_title, 17);
        sViewsWithIds.put(R.id.tv_fix_year_title, 18);
        sViewsWithIds.put(R.id.btn_fix_year, 19);
        sViewsWithIds.put(R.id.layout_fix_select, 20);
        sViewsWithIds.put(R.id.tv_fix_year_value, 21);
        sViewsWithIds.put(R.id.imv_fix_year_select_chevron, 22);
        sViewsWithIds.put(R.id.fix_year_bottom_line, 23);
        sViewsWithIds.put(R.id.tv_fix_month_title, 24);
        sViewsWithIds.put(R.id.btn_fix_month, 25);
        sViewsWithIds.put(R.id.layout_fix_select2, 26);
        sViewsWithIds.put(R.id.tv_fix_month_value, 27);
        sViewsWithIds.put(R.id.imv_fix_month_select_chevron, 28);
        sViewsWithIds.put(R.id.fix_month_bottom_line, 29);
        sViewsWithIds.put(R.id.imv_fix_icon, 30);
        sViewsWithIds.put(R.id.btn_fix_download, 31);
        sViewsWithIds.put(R.id.tv_free_title, 32);
        sViewsWithIds.put(R.id.tv_free_year_title, 33);
        sViewsWithIds.put(R.id.btn_free_year, 34);
        sViewsWithIds.put(R.id.layout_free_select, 35);
        sViewsWithIds.put(R.id.tv_free_year_value, 36);
        sViewsWithIds.put(R.id.imv_free_year_select_chevron, 37);
        sViewsWithIds.put(R.id.free_year_bottom_line, 38);
        sViewsWithIds.put(R.id.tv_free_month_title, 39);
        sViewsWithIds.put(R.id.btn_free_month, 40);
        sViewsWithIds.put(R.id.layout_free_select2, 41);
        sViewsWithIds.put(R.id.tv_free_month_value, 42);
        sViewsWithIds.put(R.id.imv_free_month_select_chevron, 43);
        sViewsWithIds.put(R.id.free_month_bottom_line, 44);
        sViewsWithIds.put(R.id.imv_free_icon, 45);
        sViewsWithIds.put(R.id.btn_free_download, 46);
    }
    /**
     * The root LinearLayout, taken from slot 0. It has no entry in the ID table, so it is reached
     * only by its position.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDownloadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with ID btn_contest_download is found during the walk and stored at
        // index 16, which the private constructor then passes as the first Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to dispatch.
        // The casts follow the superclass parameter order, not slot order: slots 16, 10 and 4 come
        // first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[34]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which is how a later lookup from the view finds
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is held here. A false return tells the caller that any other id was
        // not applied.
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.setting.DownloadHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.setting.DownloadHistoryViewModel ViewModel) {
        // Only stores the reference that getViewModel reads, null included. No flag is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a binding pass reduces to clearing the flags, which is
            // what lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
