/*
 * Wraps the Room DAO for appointed courses and passes inserts and existence checks by id straight
 * through on the calling thread. getInstance creates one shared instance lazily and ignores its
 * argument after the first call.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseDao;
import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;

public class AppointedCourseRepository {
    private static AppointedCourseRepository mInstance;
    private AppointedCourseDao appointedCourseDao;

    public AppointedCourseRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        appointedCourseDao = db.getAppointCourseDao();
    }

    public static AppointedCourseRepository getInstance(final Application application) {
        if (mInstance == null) {
            mInstance = new AppointedCourseRepository(application);
        }
        return mInstance;
    }

    /**
     * Returns the row id Room assigns to the new course.
     */
    public long insert(DgmAppointedCourse appointedCourse) {
        return appointedCourseDao.insert(appointedCourse);
    }

    public Boolean isExist(int fid) {
        return appointedCourseDao.isExist(fid);
    }
}
