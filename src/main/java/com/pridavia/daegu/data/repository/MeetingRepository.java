/*
 * Looks up, inserts and checks meeting records, keyed by codeId, through the MeetingDao of the
 * shared AppDatabases; each method forwards directly.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.local.room.AppDatabases;
import com.pridavia.daegu.data.local.room.dao.MeetingDao;
import com.pridavia.daegu.data.local.room.entity.DgmMeeting;

public class MeetingRepository {
    private static MeetingRepository mInstance;
    private MeetingDao meetingDao;

    //Instantiate dao in constructor
    public MeetingRepository(Application application) {
        AppDatabases db = AppDatabases.getDatabase(application);
        meetingDao = db.getMeetingDao();
    }

    /**
     * Built on the first call; the Application passed to later calls is ignored.
     */
    public static MeetingRepository getInstance(Application application) {
        if(mInstance == null) {
            mInstance = new MeetingRepository(application);
        }
        return mInstance;
    }

    public DgmMeeting get(int codeId) {
        return meetingDao.get(codeId);
    }

    public long insert(DgmMeeting model) {
        return meetingDao.insert(model);
    }

    /**
     * Takes the same codeId as get, so it can be called before get to check that the record is
     * there.
     */
    public Boolean isExist(int codeId) {
        return meetingDao.isExist(codeId);
    }


}
