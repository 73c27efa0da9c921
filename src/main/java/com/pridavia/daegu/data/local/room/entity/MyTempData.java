/*
 * Room row of text data tied to a my_free_course row through ffreecourseidx. Deleting that parent
 * row also deletes its rows here, and the index on ffreecourseidx keeps that lookup fast.
 */
package com.pridavia.daegu.data.local.room.entity;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

@Entity(tableName = "my_temp_data",
        primaryKeys = {"fidx"},
        indices = {@Index("ffreecourseidx")},
        foreignKeys = @ForeignKey(
                entity = MyFreeCourse.class,
                parentColumns = "fidx",
                childColumns = "ffreecourseidx",
                onDelete = CASCADE
        )
)
public class MyTempData {
    public int fidx;
    public long ffreecourseidx;
    public String fdata;
}
