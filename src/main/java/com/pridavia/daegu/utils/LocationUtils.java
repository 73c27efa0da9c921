/*
 * Helpers for location work: a saved flag for whether location updates are requested, age and
 * accuracy checks on Location fixes, two great-circle distance formulas in meters, a bearing and
 * its Korean compass label, a filter over Track lists, and a camera update that fits a polyline.
 * The methods share no state except the default shared preferences file that holds the flag.
 * filterLocation builds on getLocationAge, and bearingTextBetweenPositions folds the negative
 * angles that bearingFromLocation can return into 0–360.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.pridavia.daegu.data.model.Track;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils {
    /**
     * Key in the default shared preferences file, which is separate from the named file that
     * MPreference writes to.
     */
    static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_location_updates";

    public static boolean requestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * apply() updates memory at once and saves to disk in the background, so an immediate read
     * already sees the new value.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * Gives the age of a fix in milliseconds. From API 17 both stamps come from the since-boot
     * clock, which changes to the wall clock don't affect. Example: a fix at 5,000,000,000 ns with
     * now at 8,200,000,000 ns gives 3200 ms.
     */
    public static long getLocationAge(Location location) {
        long locationAge;

        if (Build.VERSION.SDK_INT >= 17) {
            long currentTimeInMilli = SystemClock.elapsedRealtimeNanos() / 1000000;
            long locationTimeInMilli = location.getElapsedRealtimeNanos() / 1000000;
            locationAge = currentTimeInMilli - locationTimeInMilli;
        } else {
            locationAge = System.currentTimeMillis() - location.getTime();
        }
        return locationAge;
    }

    /**
     * Keeps a fix only if it is at most 10 s old and its accuracy is above 0 and at most 100 m. A
     * fix 4 s old with 35 m accuracy passes; one 12 s old, or one at 150 m, fails.
     */
    public static boolean filterLocation(Location curLocation){

        if(getLocationAge(curLocation)>(10*1000))
        {
            return false;
        }


        if(curLocation.getAccuracy()<=0.0f)
        {
            return false;
        }


        if(curLocation.getAccuracy()>100)
        {
            return false;
        }
        return true;
    }



    /**
     * Uses the spherical law of cosines. Degrees of arc become meters via 60 nautical miles per
     * degree, 1.1515 miles per nautical mile and 1.609344 km per mile, which is about 111,190 m
     * per degree.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // The clamp stops rounding on near-identical points from pushing the value past 1, which
        // would make acos return NaN.
        dist = Math.acos(Math.min(1.0, dist));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344 * 1000;
        return dist;
    }

    // Vincenty-style ellipsoid distance, evaluated in a single pass without iteration
    public static double distanceInMeterBetweenEarthCoordinates(double x1, double y1, double x2, double y2){

        // x is latitude and y is longitude, since L uses the y values and U1, U2 use the x values.
        if((x1 == x2) && (y1 == y2))
            return 0.0;
        final double a = 6378137.0;
        final double b = 6356752.31414091;
        final double L = deg2rad(y2) - deg2rad(y1);

        // r equals b/a and turns latitudes into reduced latitudes.
        double r = 0.9966471893;
        double U1 = Math.atan(r * Math.tan(deg2rad(x1)));
        double U2 = Math.atan(r * Math.tan(deg2rad(x2)));
        double sU1 = Math.sin(U1),  cU1 = Math.cos(U1);
        double sU2 = Math.sin(U2),  cU2 = Math.cos(U2);
        double sU1sU2 = sU1 * sU2,  cU1sU2 = cU1 * sU2;
        double sU1cU2 = sU1 * cU2,  cU1cU2 = cU1 * cU2;

        double lambda = L;
       double cLambda,sLambda,sigma ,sinSqSigma,cosSigma;
       double sAlpha,cosSqAlpha,cos2SigmaM;

            cLambda = Math.cos(lambda);
            sLambda = Math.sin(lambda);
        sinSqSigma = sLambda * cU2 * cU2 * sLambda + (cU1sU2 - cLambda * sU1cU2) * (cU1sU2 - sU1cU2 * cLambda);
        cosSigma = sU1sU2 + cU1cU2 * cLambda;

        sigma = Math.atan(Math.sqrt(sinSqSigma)/cosSigma);
        // These are zero guards. sAlpha is 0 when the points coincide, and cos2SigmaM is 0 when
        // cosSqAlpha is 0, as on a path along the equator.
        sAlpha = sinSqSigma == 0 ? 0 : cU1cU2 * sLambda / Math.sqrt(sinSqSigma);
        cosSqAlpha = Math.cos(Math.asin(sAlpha)) * Math.cos(Math.asin(sAlpha));
        cos2SigmaM = (cosSqAlpha != 0) ? (cosSigma - 2 * sU1sU2 / cosSqAlpha) : 0;


         double uSq = cosSqAlpha * (a * a - b * b) / (b * b);
            double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
            double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
            double deltaSigma = B * Math.sqrt(sinSqSigma) * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) - B / 6 * cos2SigmaM * (-3 + 4 * sinSqSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
            double s = b * A * (sigma - deltaSigma);

        return s;
    }

    /**
     * Returns a new list that keeps, in order, the tracks whose latitude and longitude are both
     * above 0. For example (37.8, 128.6) stays, while (0, 0) and (-33.9, 151.2) are dropped.
     */
    public static List<Track> processTrackList(List<Track> tracks) {
        if (tracks.size() == 0) {
            return new ArrayList<>();
        }

        List<Track> filteredTracks = new ArrayList<>();

        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).latitude > 0 && tracks.get(i).longitude > 0) {
                filteredTracks.add(tracks.get(i));
            }
        }
        return filteredTracks;
    }

    /**
     * Gives the initial great-circle bearing in degrees clockwise from north, from −180 to 180.
     * Adding 0.0 turns −0.0 into 0.0.
     */
    public static double bearingFromLocation(LatLng firstLoc, LatLng secondLoc) {
        double fromLat = Math.toRadians(firstLoc.latitude);
        double fromLng = Math.toRadians(firstLoc.longitude);
        double toLat = Math.toRadians(secondLoc.latitude);
        double toLng = Math.toRadians(secondLoc.longitude);
        double dLng = toLng - fromLng;

        double heading = Math.atan2(
                Math.sin(dLng) * Math.cos(toLat),
                Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(dLng));
        return Math.toDegrees(heading) + 0.0;
    }




    /**
     * Fits the camera to every polyline point with padding pixels on each side. build() throws
     * IllegalStateException when there are no points.
     */
    public static CameraUpdate moveToBounds(Polyline polyline, int padding){
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < polyline.getPoints().size(); i++) {
            builder.include(polyline.getPoints().get(i));
        }




        return CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                padding
        );

    }
    /**
     * Adds 360 to a negative angle, then picks one of eight Korean compass labels; an angle below
     * 15 or above 345 gives north. Example: −30 becomes 330, which lies between 285 and 345, so
     * the result is northwest.
     */
    public static String bearingTextBetweenPositions(int bearingAngle){

        String cachingText = "";
        if(bearingAngle <0){bearingAngle = 360+bearingAngle;}
        if(bearingAngle <=345&&bearingAngle >=15){
            if(bearingAngle>15 && bearingAngle<75){cachingText = "북동쪽";}
            else if(bearingAngle>75 && bearingAngle<105){cachingText = "동쪽";}
            else if(bearingAngle>105 && bearingAngle<165){cachingText = "남동쪽";}
            else if(bearingAngle>165 && bearingAngle<195){cachingText = "남쪽";}
            else if(bearingAngle>195 && bearingAngle<255){cachingText = "남서쪽";}
            else if(bearingAngle>255 && bearingAngle<285){cachingText = "서쪽";}
            else if(bearingAngle>285 && bearingAngle<345){cachingText = "북서쪽";}
        }else{
            cachingText="북쪽";
        }

        return cachingText;
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }


    private static double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }
    }
