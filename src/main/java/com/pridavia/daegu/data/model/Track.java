/*
 * Fields default to 0.0, so an unset point reads as latitude 0, longitude 0.
 */
package com.pridavia.daegu.data.model;

/**
 * One point of a course track in degrees.
 */
public class Track {
    public double latitude;
    public double longitude;
}
