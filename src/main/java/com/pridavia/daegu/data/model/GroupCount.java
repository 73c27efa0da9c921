/*
 * Pairs a count with an integer index in one holder.
 */
package com.pridavia.daegu.data.model;

public class GroupCount {

    public int count;

    public int idx;

}
