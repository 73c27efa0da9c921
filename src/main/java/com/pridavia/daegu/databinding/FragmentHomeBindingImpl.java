/*
 * Concrete binding for the home layout. A static table maps 39 view ids to slots 2 to 40 of a
 * 41-entry array that mapBindings fills, and the private constructor casts each slot into the
 * parent's field by position. Slot 0 (the root ScrollView) and slot 1 (the running card) are read
 * without table entries, and slot 2 is wrapped in its own RunningTrackItemBinding. The view model
 * is only stored and executeBindings only clears the dirty flags, so nothing here updates the
 * views from the model.
 */
package com.pridavia.daegu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavia.daegu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry here, yet the constructor still reads them as mainScrollView
        // and runningCardview; the array size 41 passed below is the highest slot, 40, plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.running_track_item_layout, 2);
        sViewsWithIds.put(R.id.topBannerViewPager, 3);
        sViewsWithIds.put(R.id.page_cardView, 4);
        sViewsWithIds.put(R.id.numberText, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.firstView, 8);
        sViewsWithIds.put(R.id.secondView, 9);
        sViewsWithIds.put(R.id.thirdView, 10);
        sViewsWithIds.put(R.id.forthView, 11);
        sViewsWithIds.put(R.id.fifthView, 12);
        sViewsWithIds.put(R.id.sixthView, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.middleBannerViewPager, 15);
        sViewsWithIds.put(R.id.pageIndicatorView, 16);
        sViewsWithIds.put(R.id.lineView, 17);
        sViewsWithIds.put(R.id.recyclerView2, 18);
        sViewsWithIds.put(R.id.tv_no_race, 19);
        sViewsWithIds.put(R.id.btn_view_all, 20);
        sViewsWithIds.put(R.id.constraintLayout2, 21);
        sViewsWithIds.put(R.id.btnMission, 22);
        sViewsWithIds.put(R.id.btnArchive, 23);
        sViewsWithIds.put(R.id.btnCollection, 24);
        sViewsWithIds.put(R.id.btnClub, 25);
        sViewsWithIds.put(R.id.imageView15, 26);
        sViewsWithIds.put(R.id.imageView16, 27);
        sViewsWithIds.put(R.id.imageView17, 28);
        sViewsWithIds.put(R.id.imageView18, 29);
        sViewsWithIds.put(R.id.mission_txt, 30);
        sViewsWithIds.put(R.id.archive_txt, 31);
        sViewsWithIds.put(R.id.collection_txt, 32);
        sViewsWithIds.put(R.id.club_txt, 33);
        sViewsWithIds.put(R.id.view24, 34);
        sViewsWithIds.put(R.id.tv_mission, 35);
        sViewsWithIds.put(R.id.tv_achievement, 36);
        sViewsWithIds.put(R.id.tv_collection, 37);
        sViewsWithIds.put(R.id.tv_club, 38);
        sViewsWithIds.put(R.id.imv_mission_new, 39);
        sViewsWithIds.put(R.id.imv_achiev_new, 40);
    }

    private long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: archiveTxt comes from
        // slot 31 while mainScrollView comes from slot 0. The include in slot 2 is bound only when
        // it is present, otherwise runningTrackItemLayout is null. Adding a view needs a table
        // entry, a larger count and an argument at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.rd.PageIndicatorView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , null != bindings[2] ? RunningTrackItemBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[34]
            );
        // These two views come from slots without id entries; their tags are cleared now that the
        // binding holds them, and setRootTag links this binding to root.
        this.mainScrollView.setTag(null);
        this.runningCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value means a rebind is pending; executeBindings sets it back to 0.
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
        // variable id of viewModel
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.home.HomeViewModel ViewModel) {
        // No flag change or rebind request follows, so setting a new model by itself changes
        // nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll and hasPendingBindings, so a concurrent
            // invalidate cannot interleave with the reset.
            mDirtyFlags = 0;
        }
    }
}
