/*
 * ViewModel with no state of its own, obtained through ViewModelProvider and bound to the sharing
 * screen's layout.
 */
package com.pridavia.daegu.ui.courseshared;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pridavia.daegu.BaseViewModel;

public class CourseSharedViewModel extends BaseViewModel {

    public CourseSharedViewModel(@NonNull Application application) {
        super(application);
    }
}
