package com.pridavia.daegu.data.local.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;

public interface MyFreeCourseDao {

    long insert(MyFreeCourse mfc);

    void delete(MyFreeCourse mfc);

    /**
     * Replaces fmodtime, fstate, ftotaldistance, ftotaltime and ffilepath of row fidx. Other
     * columns are left unchanged.
     */
    void update(int fidx, String fmodtime, int fstate, String ftotaldistance, String ftotaltime, String ffilepath);

    DataSource.Factory<Integer, MyFreeCourse> getAll();

    MyFreeCourse getData(int _id);

    LiveData<MyFreeCourse> getData_(int _id);
}
