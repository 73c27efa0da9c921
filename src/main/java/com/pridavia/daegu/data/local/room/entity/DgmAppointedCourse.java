/*
 * Room row caching one appointed route's location, route name, image fields, address and region
 * name under a caller-assigned fidx. Every text field defaults to an empty string.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "dgm_appointed_course")
public class DgmAppointedCourse {

    @PrimaryKey()
    @NonNull
    @ColumnInfo()
    public int fidx;
    public String flocationcd="";
    public String flocationnm="";
    public String froutenm="";
    public String frouteimgpath="";
    public String frouteimg="";
    public String faddress="";
    public String fsidonm="";

    public DgmAppointedCourse() {

    }
}
