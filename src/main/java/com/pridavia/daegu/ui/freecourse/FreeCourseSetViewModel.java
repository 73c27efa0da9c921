/*
 * View model bound to the free-course setup layout; it adds nothing to BaseViewModel and holds no
 * state.
 */
package com.pridavia.daegu.ui.freecourse;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pridavia.daegu.BaseViewModel;

public class FreeCourseSetViewModel extends BaseViewModel {

    public FreeCourseSetViewModel(@NonNull Application application) {
        super(application);
    }
}
