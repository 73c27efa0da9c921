/*
 * ViewModel with no state or behavior of its own beyond handing the Application to BaseViewModel.
 */
package com.pridavia.daegu.ui.courseshared;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pridavia.daegu.BaseViewModel;

public class CourseGetImgViewModel extends BaseViewModel {

    public CourseGetImgViewModel(@NonNull Application application) {
        super(application);
    }
}
