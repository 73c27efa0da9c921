/*
 * Declares the storage operations for DgmAppointedCourse records, which are inserted, updated,
 * fetched and existence-checked by an int index.
 */
package com.pridavia.daegu.data.local.room.dao;

import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;

public interface AppointedCourseDao {
    long insert(DgmAppointedCourse course);

    void update(DgmAppointedCourse course);

    DgmAppointedCourse get(int idx);

    Boolean isExist(int idx);
}
