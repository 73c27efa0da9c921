/*
 * Declares two operations: insert, which returns a row id, and a lookup of all temp data with a
 * given ffreecourseidx.
 */
package com.pridavia.daegu.data.local.room.dao;

import com.pridavia.daegu.data.local.room.entity.MyTempData;

import java.util.List;

public interface MyTempDataDao {

    long insert(MyTempData mtd);

    List<MyTempData> getAll(int ffreecourseidx);
}
