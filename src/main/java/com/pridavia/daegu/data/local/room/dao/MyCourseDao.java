/*
 * An empty interface; it declares no methods for implementers to provide.
 */
package com.pridavia.daegu.data.local.room.dao;

public interface MyCourseDao {
}
