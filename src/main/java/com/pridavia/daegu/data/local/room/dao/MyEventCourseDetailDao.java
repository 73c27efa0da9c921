/*
 * Declares insert, deletion by Long index and listing by int index for MyEventCourseDetail
 * records.
 */
package com.pridavia.daegu.data.local.room.dao;

import com.pridavia.daegu.data.local.room.entity.MyEventCourseDetail;

import java.util.List;

public interface MyEventCourseDetailDao {
    long insert(MyEventCourseDetail detail);

    void delete(Long idx);

    List<MyEventCourseDetail> getAll(int idx);
}
