/*
 * Gives access to free course rows through the MyFreeCourseDao taken from AppDatabases. It
 * provides an insert, a field-by-field update, a direct lookup by id, a paging factory for the
 * full list and a LiveData view of one row.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.MyFreeCourseDao;
import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;

public class FreeCourseRepository {
    private static FreeCourseRepository instance;
    private MyFreeCourseDao myFreeCourseDao;

    public FreeCourseRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        myFreeCourseDao = db.getMyFreeCourseDao();
    }

    /**
     * Built on the first call; later calls reuse it and ignore the Application passed in.
     */
    public static FreeCourseRepository getInstance(Application application) {
        if(instance == null) {
            instance = new FreeCourseRepository(application);
        }
        return instance;
    }

    public long insert(MyFreeCourse myFreeCourse){
        return myFreeCourseDao.insert(myFreeCourse);
    }

    /**
     * Passes the name, status, start time, end time and memo to the DAO update for row id.
     */
    public void update(int id, String name, int status, String start_time, String end_time, String memo) {
        myFreeCourseDao.update(id, name, status, start_time, end_time, memo);
    }

    public MyFreeCourse getData(int id) {
        return myFreeCourseDao.getData(id);
    }

    /**
     * The paging source has no filter, so it pages over every stored free course.
     */
    public DataSource.Factory<Integer, MyFreeCourse> getAllCourse() {
        return myFreeCourseDao.getAll();
    }

    /**
     * Returns LiveData for the row with this id, for screens that watch that row.
     */
    public LiveData<MyFreeCourse> getData_(int id) {
        return myFreeCourseDao.getData_(id);
    }



}
