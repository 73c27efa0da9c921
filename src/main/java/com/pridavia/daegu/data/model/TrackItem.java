/*
 * Holds one recorded GPS fix: a map LatLng, a timestamp, altitude, latitude and longitude kept as
 * strings wrapped in double quotes, plus speed, segment number and running totals. The three
 * Location constructors fill different subsets of these fields. toString writes the fields as one
 * bracketed, comma-separated row. The quoted strings appear in that row with their quotes, and
 * getAltitude, getLatitude and getLongitude strip the quotes back out.
 */
package com.pridavia.daegu.data.model;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TrackItem {

    public LatLng latLng;
    public Long timestamp;     // 타임스케일 밀리세컨드
    public String altitude;    // 고도
    public String latitude;    // 위도
    public String longitude;   // 경도
    public Float speed;
    public int segmant;        // Segment No.
    public Long tottime;       // Total Time
    public Float totdist;      // Total Distance

    public TrackItem() {

    }

   /**
    * The timestamp comes from the caller rather than location.getTime(). Speed, segment and both
    * totals are set to zero, so every numeric slot of toString gets a number.
    */
   public  TrackItem(long stamp, Location location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        timestamp = stamp;

        // Wrapping in quotes turns an altitude of 35.5 into the string "35.5" with literal quotes,
        // which toString emits as a quoted value.
        altitude = "\""+location.getAltitude()+"\"";
        latitude = "\""+latLng.latitude+"\"";
        longitude = "\""+latLng.longitude+"\"";

        speed = 0.0f;
        segmant = 0;
        tottime = 0L;
        totdist = 0.0f;

    }

    /**
     * Speed comes from the fix itself. tottime and totdist are left null and segmant stays 0, so
     * toString prints "null" for both totals.
     */
    public  TrackItem(Location location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        latitude = "\""+location.getLatitude()+"\"";
        longitude = "\""+location.getLongitude()+"\"";

        timestamp = location.getTime();
        altitude = "\""+location.getAltitude()+"\"";
        speed = location.getSpeed();
    }

    /**
     * Speed and both totals are supplied by the caller, while segmant keeps its default of 0.
     */
    public  TrackItem(Location location, Float lspeed, Long lttm, Float ldist) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        latitude = "\""+location.getLatitude()+"\"";
        longitude = "\""+location.getLongitude()+"\"";

        timestamp = location.getTime();
        altitude = "\""+location.getAltitude()+"\"";
        speed = lspeed;

        tottime = lttm;
        totdist = ldist;
    }


    @Override
    public String toString() {
        // speed is truncated to 4 decimal places
        String ret = "";
        // The float is widened to its exact binary value and cut toward zero at four places, so
        // 3.14159f becomes 3.1415. toPlainString keeps the output out of exponent notation.
        BigDecimal bd = (new BigDecimal(speed)).setScale(4, RoundingMode.DOWN);
        // Field order in the row is timestamp, altitude, latitude, longitude, speed, segment,
        // total time, total distance; the three position fields carry their quotes.
        ret = "["+timestamp+","+altitude+","+latitude+","+longitude+","+bd.toPlainString()+","+segmant+","+tottime+","+totdist+"]";

        return ret;
    }


    /**
     * Removes every double quote, so a value stored through setAltitude without quotes comes back
     * unchanged.
     */
    public String getAltitude() {
        return altitude.replaceAll("\"", "");
    }

    public String getLatitude() {
        return latitude.replaceAll("\"", "");

    }

    public String getLongitude() {
        return longitude.replaceAll("\"", "");

    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public int getSegmant() {
        return segmant;
    }

    public void setSegmant(int segmant) {
        this.segmant = segmant;
    }

    public Float getTotdist() {
        return totdist;
    }

    public void setTotdist(Float totdist) {
        this.totdist = totdist;
    }

    public Long getTottime() {
        return tottime;
    }

    public void setTottime(Long tottime) {
        this.tottime = tottime;
    }

}
