/*
 * Concrete binding for activity_profile_change. It shows viewModel.nickname in textView16 and
 * keeps that text current. setViewModel and the LiveData callback each set a dirty bit and request
 * a rebind. executeBindings then takes and clears the bits, re-reads nickname, moves its LiveData
 * observer to the current instance and writes the value. Bits are 0x1 for nickname, 0x2 for
 * viewModel and 0x4 for a full refresh, and every access to them holds the binding's monitor.
 */
package com.pridavia.daegu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavia.daegu.R;

public class ActivityProfileChangeBindingImpl extends ActivityProfileChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 19. Slot 0 is the root and slot 1 is textView16, which mapBindings
        // finds by its binding tag rather than by id, so 20 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView25, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.btn_signupfinish, 6);
        sViewsWithIds.put(R.id.cardView3, 7);
        sViewsWithIds.put(R.id.linearLayout13, 8);
        sViewsWithIds.put(R.id.btn_picture, 9);
        sViewsWithIds.put(R.id.text_picture, 10);
        sViewsWithIds.put(R.id.touch_takepicImg, 11);
        sViewsWithIds.put(R.id.btn_album, 12);
        sViewsWithIds.put(R.id.text_album, 13);
        sViewsWithIds.put(R.id.touch_albumImg, 14);
        sViewsWithIds.put(R.id.btn_defaultImg, 15);
        sViewsWithIds.put(R.id.text_defaultImg, 16);
        sViewsWithIds.put(R.id.touch_defaultImg, 17);
        sViewsWithIds.put(R.id.view23, 18);
        sViewsWithIds.put(R.id.textView23, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProfileChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the nickname LiveData, watched as local field 0. textView16
        // comes from bindings[1], the slot reserved for the view that has an expression.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and textView16 now that their slots are filled.
        this.textView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which on its own still passes the 0x7 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.pridavia.daegu.ui.setting.PicturechangeViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridavia.daegu.ui.setting.PicturechangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. notifyPropertyChanged(7) informs listeners of the
            // viewModel property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when nickname's value changes, this sets 0x1. Returning true
                    // lets the base class schedule a rebind, and executeBindings then rereads the
                    // value because 0x1 & 0x7 is nonzero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change arriving during the rest of
            // the pass sets new bits that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNicknameGetValue = null;
        com.pridavia.daegu.ui.setting.PicturechangeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

        // Any of the three bits means the nickname chain must be read again. With a null
        // viewModel, both the LiveData and the text become null.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.nickname
                    viewModelNickname = (viewModel != null) ? viewModel.nickname : null;

                    // Points local field 0 at the current LiveData, or drops the observer when it
                    // is null, so a replaced model stops feeding old values.
                    updateLiveDataRegistration(0, viewModelNickname);


                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = (viewModelNickname != null) ? viewModelNickname.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the nickname value, or null, into textView16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, viewModelNicknameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
