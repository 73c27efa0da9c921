/*
 * Room row holding a text payload, an order number and cadence text under the key fidx. The index
 * on feventcourseidx speeds lookups by that column.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "my_event_course_detail",
        primaryKeys = {"fidx"},
        indices = {@Index("feventcourseidx")})

public class MyEventCourseDetail {

    public int fidx;
    public long feventcourseidx;
    public int forder;
    public String fdata;
    public String fcadence="";

}
