/*
 * Room row for one event run that is also Parcelable, so it can be passed between Android
 * components. Wrapper fields such as the start time, total time and upload date may be null. The
 * Parcel constructor and writeToParcel move fields in one shared order. The description is
 * parceled but, being @Ignore, is never a column. Several getters return display strings instead
 * of raw values.
 */
package com.pridavia.daegu.data.local.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

@Entity(tableName = "my_event_course")
public class MyEventCourse implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, while newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<MyEventCourse> CREATOR = new Creator<MyEventCourse>() {
        @Override
        public MyEventCourse createFromParcel(Parcel source) { return new MyEventCourse(source); }
        @Override
        public MyEventCourse[] newArray(int size) {
            return new MyEventCourse[size];
        }
    };

    /**
     * Room fills fidx on insert, so objects made with the empty constructor start at zero.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    @ColumnInfo()
    public int fidx;
    public int feventkey;
    public String fuserid;
    public int fdatatype = DataType.APP.getValue();
    public String fwatchdataidx;
    public int fsegmentcnt = 1;
    /**
     * These wrapper fields have no defaults, so they stay null until they are set.
     */
    public Long fstarttime;
    public Long fmodtime;
    public int fstatus = RunningStatus.RUNNING.getValue();
    public Long ftotaltime;
    public Float ftotaldistance;
    public String ffilepath;
    public int ftotal = 0;
    public String fmemo;
    public Long fuploaddt;


    /**
     * Not stored by Room; it is set through setDescription for display and is carried only through
     * parcels.
     */
    @Ignore
    public String description;



    public MyEventCourse(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them: six ints, four strings, four
     * nullable longs, then one nullable float. Any field added, removed or moved on one side must
     * be changed the same way on the other, or values land in the wrong fields.
     */
    @Ignore
    public MyEventCourse(Parcel src) {
        this.fidx = src.readInt();
        this.feventkey = src.readInt();
        this.fdatatype = src.readInt();
        this.fsegmentcnt = src.readInt();
        this.fstatus = src.readInt();
        this.ftotal = src.readInt();

        this.fuserid = src.readString();
        this.fwatchdataidx = src.readString();
        this.ffilepath = src.readString();
        this.description = src.readString();

        // readValue returns null when a null was written, so these wrapper fields keep null across
        // a parcel round trip.
        this.fstarttime = (Long) src.readValue(Long.class.getClassLoader());
        this.fmodtime = (Long) src.readValue(Long.class.getClassLoader());
        this.ftotaltime = (Long) src.readValue(Long.class.getClassLoader());
        this.fuploaddt = (Long) src.readValue(Long.class.getClassLoader());

        this.ftotaldistance = (Float) src.readValue(Float.class.getClassLoader());

    }

    public int getFidx() {
        return fidx;
    }

    public void setFidx(int fidx) {
        this.fidx = fidx;
    }

    public int getFeventkey() {
        return feventkey;
    }

    public void setFeventkey(int feventkey) {
        this.feventkey = feventkey;
    }

    public String getFuserid() {
        return fuserid;
    }

    public void setFuserid(String fuserid) {
        this.fuserid = fuserid;
    }

    public int getFdatatype() {
        return fdatatype;
    }

    public void setFdatatype(int fdatatype) {
        this.fdatatype = fdatatype;
    }

    public String getFwatchdataidx() {
        return fwatchdataidx;
    }

    public void setFwatchdataidx(String fwatchdataidx) {
        this.fwatchdataidx = fwatchdataidx;
    }

    public int getFsegmentcnt() {
        return fsegmentcnt;
    }

    public void setFsegmentcnt(int fsegmentcnt) {
        this.fsegmentcnt = fsegmentcnt;
    }

    /**
     * No getter returns this value as a Long, because getFstarttime returns formatted text
     * instead.
     */
    public void setFstarttime(Long fstarttime) {
        this.fstarttime = fstarttime;
    }

    public Long getFmodtime() {
        return fmodtime;
    }

    public void setFmodtime(Long fmodtime) {
        this.fmodtime = fmodtime;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public Float getFtotaldistance() {
        return ftotaldistance;
    }

    public void setFtotaldistance(Float ftotaldistance) {
        this.ftotaldistance = ftotaldistance;
    }

    public Long getFtotaltime() {
        return ftotaltime;
    }

    public void setFtotaltime(Long ftotaltime) {
        this.ftotaltime = ftotaltime;
    }

    public String getFfilepath() {
        return ffilepath;
    }

    public void setFfilepath(String ffilepath) {
        this.ffilepath = ffilepath;
    }

    public String getFmemo() {
        return fmemo;
    }

    public void setFmemo(String fmemo) {
        this.fmemo = fmemo;
    }

    public Long getFuploaddt() {
        return fuploaddt;
    }

    public void setFuploaddt(Long fuploaddt) {
        this.fuploaddt = fuploaddt;
    }

    public int getFtotal() {
        return ftotal;
    }

    public void setFtotal(int ftotal) {
        this.ftotal = ftotal;
    }

    /**
     * Exposes the same CREATOR instance as the static field.
     */
    public static Parcelable.Creator<MyEventCourse> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns the start time formatted by DateUtils.day rather than the stored Long.
     */
    public String getFstarttime() {
        return DateUtils.day(fstarttime);
    }

    /**
     * Returns the same start time through DateUtils.eee, a second display format.
     */
    public String getFstarttime2() {
        return DateUtils.eee(fstarttime);
    }

    /**
     * Formats ftotaltime through DataUtils.toTimeFormat for display.
     */
    public String getFormattotaltime() {
        return DataUtils.toTimeFormat(ftotaltime);

    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    /**
     * True only when an upload time is present and nonzero, so both null and 0 mean not uploaded.
     */
    public boolean isUpload() {
        if (fuploaddt == null || fuploaddt == 0) return false;
        else return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the field order the Parcel constructor reads. The wrapper fields fstarttime,
     * fmodtime, ftotaltime, fuploaddt and ftotaldistance are written with writeValue, so null
     * values are kept.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fidx);
        dest.writeInt(this.feventkey);
        dest.writeInt(this.fdatatype);
        dest.writeInt(this.fsegmentcnt);
        dest.writeInt(this.fstatus);
        dest.writeInt(this.ftotal);

        dest.writeString(this.fuserid);
        dest.writeString(this.fwatchdataidx);
        dest.writeString(this.ffilepath);
        dest.writeString(this.description);

        dest.writeValue(this.fstarttime);
        dest.writeValue(this.fmodtime);
        dest.writeValue(this.ftotaltime);
        dest.writeValue(this.fuploaddt);

        dest.writeValue(this.ftotaldistance);
    }

    /**
     * Compares references only. Its parameter type is MyEventCourse, so it overloads rather than
     * overrides Object.equals. Code that calls equals through an Object reference, such as a
     * collection, uses the inherited method, which is also an identity check.
     */
    public boolean equals(MyEventCourse obj) {
         return this==obj;
    }
}
