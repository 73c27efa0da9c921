/*
 * Declares insertion, lookup and existence checks for DgmMeeting records by int index.
 */
package com.pridavia.daegu.data.local.room.dao;

import com.pridavia.daegu.data.local.room.entity.DgmMeeting;

public interface MeetingDao {
    long insert(DgmMeeting meeting);

    DgmMeeting get(int idx);

    Boolean isExist(int idx);
}
