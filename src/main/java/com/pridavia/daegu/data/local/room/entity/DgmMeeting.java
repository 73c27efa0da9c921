package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of meetings keyed by fmeetseq, which the caller supplies. Every other column is text
 * defaulting to empty, including counts and coordinates such as fmeetcnt and flatfm.
 */
@Entity(tableName = "dgm_meeting")
public class DgmMeeting {

    @PrimaryKey()
    @NonNull
    @ColumnInfo()
    public int fmeetseq;
    public String fareanm="";
    public String froadnm="";
    public String froadimg="";
    public String froadimgpath="";
    public String fnickname="";
    public String fracetypenm="";
    public String ftitle="";
    public String fmeetdt="";
    public String fmeetloc="";
    public String fmeetcnt="";
    public String frangenm="";
    public String fdistidx="";
    public String fgoaldist="";
    public String flatfm="";
    public String flonfm="";

    public DgmMeeting(){

    }
}
