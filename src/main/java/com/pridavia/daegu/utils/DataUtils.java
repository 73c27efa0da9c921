/*
 * Static helpers that turn the app's stored codes and raw readings into display text and numbers.
 * Integer settings codes become localized labels, with 0 for metric and 1 for imperial. Meters,
 * m/s and millisecond durations become formatted distances, speeds, paces, cadences and calories.
 * The pace and cadence methods rebuild whole minutes from a duration and, for pace, reuse
 * meterToKm or meterToMile. The remaining helpers handle list chunking, pixel-to-dp conversion,
 * substring checks and parsing with a 0 fallback; no state is shared between calls.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.pridavia.daegu.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataUtils {

    /**
     * The default label sits directly above case 0, so any code other than 1, 2 or 3 yields the
     * same empty string as 0.
     */
    public static String getWatchText(Context context, int smartWatch) {
        switch (smartWatch) {
            default:
            case 0:
                return "";
            case 3:
                return context.getResources().getString(R.string.smartwatch_galaxy);
            case 2:
                return context.getResources().getString(R.string.smartwatch_Suunto);
            case 1:
                return context.getResources().getString(R.string.smartwatch_garmin);
        }
    }

    /**
     * Like the other unit-label helpers below, only 0 and 1 are recognized; any other code returns
     * an empty string.
     */
    public static String getUnitsText(Context context, int units) {
        if (units == 0) { // km
            return context.getResources().getString(R.string.runsetting_km);
        } else if (units == 1) { // mi
            return context.getResources().getString(R.string.runsetting_mile);
        }
        return "";
    }

    public static String getBodyUnitsText(Context context, int units) {
        if (units == 0) { // cm / kg
            return context.getResources().getString(R.string.runsettings_cm_kg);
        } else if (units == 1) { // ft / lb
            return context.getResources().getString(R.string.runsettings_ft_lb);
        }
        return "";
    }

    public static String getHeightUnitsText(Context context, int units) {
        if (units == 0) { // cm
            return context.getResources().getString(R.string.cm);
        } else if (units == 1) { // ft / inch
            return context.getResources().getString(R.string.ft);
        }
        return "";
    }

    public static String getWeightUnitsText(Context context, int units) {
        if (units == 0) { // kg
            return context.getResources().getString(R.string.kg);
        } else if (units == 1) { // lb
            return context.getResources().getString(R.string.lb);
        }
        return "";
    }

    public static String getUnitsFullText(Context context, int units) {
        if (units == 0) { // km
            return context.getResources().getString(R.string.lock_distance_unit_km);
        } else if (units == 1) { // mi
            return context.getResources().getString(R.string.lock_distance_unit_mi);
        }
        return "";
    }

    public static String getPaceUnitsText(Context context, int units) {
        if (units == 0) { // km
            return context.getResources().getString(R.string.running_pace_unit_km);
        } else if (units == 1) { // mi
            return context.getResources().getString(R.string.running_pace_unit_mi);
        }
        return "";
    }

    public static String getTimeFormat(String milliseconds) {
        // Integer.parseInt throws NumberFormatException on non-numeric text, and values past the
        // int range fail here too.
        int millisecond = Integer.parseInt(milliseconds);
        // Hours are taken mod 24, so whole days are dropped: 3,723,000 ms gives "01:02:03", and
        // 90,000,000 ms (25 h) gives "01:00:00".
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisecond) % 24,
                TimeUnit.MILLISECONDS.toMinutes(millisecond) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisecond) % 60);

    }

    public static String getSpeedUnitsText(Context context, int units) {
        if (units == 0) { // km
            return context.getResources().getString(R.string.running_speed_unit_km);
        } else if (units == 1) { // mi
            return context.getResources().getString(R.string.running_speed_unit_mi);
        }
        return "";
    }

    public static String getCountdownText(Context context, int countdownIndex) {
        switch (countdownIndex) {
            case 0:
                return context.getResources().getString(R.string.runsetting_three_seconds);
            case 1:
                return context.getResources().getString(R.string.runsetting_six_seconds);
            case 2:
                return context.getResources().getString(R.string.runsetting_nine_seconds);
            case 3:
                return context.getResources().getString(R.string.runsetting_off);
            default:
                return "";
        }
    }

    public static String toTimeFormat(Long milliseconds) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds) % 24,
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60,
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60);
    }

    public static String meterToKm(Float distancenMeter) {

        Float distance = (distancenMeter / 1000.0f);

        // Scaling by 10000 and then rounding keeps four decimals rounded to nearest: 1234.56 m
        // gives 1.23456 km, then 12345.6, then 12346, then "1.2346".
        distance = Float.valueOf((10000f * distance));

        return String.valueOf(Math.round(distance) / 10000.0);


    }

    public static String meterToKm(Float distancenMeter, Float decimalPoint) {

        Float distance = (distancenMeter / 1000.0f);

        // decimalPoint is a power-of-ten multiplier and Math.floor truncates rather than rounds:
        // with 100, 1234.56 m gives 123.456, then 123, then "1.23".
        distance = decimalPoint * distance;

        return String.valueOf(Math.floor(distance) / decimalPoint);


    }

    public static String meterToMile(Float distancenMeter) {
        // truncated to four decimal places
        return String.valueOf(Math.floor(distancenMeter * 0.00062137 * 10000.0) / 10000.0);
    }

    public static String distance(int distanceUnits, Float distancenMeter) {
        // Any code other than 0 is treated as miles; speed below follows the same rule.
        if (distanceUnits == 0) {
            return meterToKm(distancenMeter);
        } else {
            return meterToMile(distancenMeter);
        }
    }

    public static String speed(int speedUnits, Float speedMS) {
        if (speedUnits == 0) {
            return toKilometersPerHour(speedMS);
        } else {
            return toMilesPerHour(speedMS);
        }
    }

    public static String toKilometersPerHour(Float metersPerSecond) {
        // String.format uses the default locale, so the decimal separator may be a comma; 2.5 m/s
        // gives "9.00".
        return String.format("%.2f", 3.6 * metersPerSecond);
    }

    public static String toMilesPerHour(Float metersPerSecond) {
        return String.format("%.2f", 2.237 * metersPerSecond);
    }

    public static String noDecimal(Float num) {
        return String.format("%.0f", num);
    }

    public static String decimalTwoPoint(Float distance) {
        return String.format("%.2f", distance);
    }

    public static String calculateAvgPace(int pace, Long duration, Float distancenMeter) {

        // Milliseconds below a second are dropped, and the hour is taken mod 24, so durations of a
        // day or more lose their whole days.
        int second = duration.intValue() / 1000 % 60;
        int minute = duration.intValue() / 60000 % 60;
        int hour = duration.intValue() / 3600000 % 24;
        Float distance = 0.0f;


        if (pace == 0) { // km
            // Parsing back works because meterToKm and meterToMile build their text with
            // String.valueOf, which does not depend on locale.
            distance = Float.parseFloat(meterToKm(distancenMeter));
        } else { // mi
            distance = Float.parseFloat(meterToMile(distancenMeter));
        }

        // Distances that round or truncate to 0 in the conversion, such as under 0.00005 km, take
        // this branch, which also keeps the division below away from zero.
        if (distance == 0) {
            return "00'00\"";
        }

        minute = minute + (hour * 60);

        int time = (60 * minute + second);
        // This gives minutes per unit: 1,500,000 ms over 4000 m is 1500 s / 4.0 km / 60 = 6.25, so
        // the whole part is 6 and 0.25 × 60 = 15 seconds, giving "6'15"".
        double averagePace = (time / distance / 60.0);
        double beforePoint = Math.floor(averagePace);
        double afterPoint = (averagePace - beforePoint) * 60;

        // The seconds part is floored, so a fraction such as 5.1 minutes, stored as 5.0999…, can
        // show "5'05"" instead of 5'06".
        return (int)Math.floor(beforePoint) + "'" + String.format("%02d",(int)(Math.floor(afterPoint))) + "\"";
    }

    public static String calculateAvgCadence(Long duration, Integer stepNumbers) {

        if (stepNumbers == 0)
            return "0";

        int second = duration.intValue() / 1000 % 60;
        int minute = duration.intValue() / 60000 % 60;
        int hour = duration.intValue() / 3600000 % 24;


        minute = minute + (hour * 60);

        Double steps = Double.parseDouble(stepNumbers + "");

        if (steps.isInfinite() || steps.isNaN() || steps == 0)
            return "0";

        // The divisor is whole minutes only; a run under one minute divides by 0, and the
        // resulting Infinity is caught below as "0". For 1,530,000 ms and 4000 steps, the result
        // is 4000 / 25 = "160.00".
        Double cadence = steps / minute;

        if (cadence.isInfinite() || cadence.isNaN()) {
            return "0";
        }

        return String.format("%.2f", cadence);

    }

    public static String calculateRawAvgCadence(Long duration, Integer stepNumbers) {

        if (stepNumbers == 0)
            return "0";

        int second = duration.intValue() / 1000 % 60;
        int minute = duration.intValue() / 60000 % 60;
        int hour = duration.intValue() / 3600000 % 24;


        minute = minute + (hour * 60);

        Double steps = Double.parseDouble(stepNumbers + "");

        if (steps.isInfinite() || steps.isNaN() || steps == 0)
            return "0";

        // Same computation as calculateAvgCadence, but the Double is returned unformatted, for
        // example "160.0" instead of "160.00".
        Double cadence = steps / minute;

        if (cadence.isInfinite() || cadence.isNaN()) {
            return "0";
        }

        return cadence + "";

    }

    public static String caculateCalorie(int weight, Long duration) {
        int minute = duration.intValue() / 60000 % 60;
        int hour = duration.intValue() / 3600000 % 24;

        minute = minute + (hour * 60);

        // The product is truncated to an int before multiplying by 5, so results step in multiples
        // of 5: 70 kg over 30 minutes gives 17.5·30·70/1000 = 36.75, then 36, then "180".
        return String.valueOf(5 * ((int) ((17.5 * minute * weight) / (1000))));
    }


    public static int[] cmToFeetInch(int cm) {

        double inches = cm / 2.54;
        // The cast truncates to whole feet and the remainder is rounded to inches: 180 cm is 70.87
        // in, which gives {5, 11}.
        int feet = (int) (inches / 12);
        inches -= (feet * 12);
        return new int[]{feet, (int) Math.round(inches)};
    }

    public static int feetInchToCm(int feeds, int inches) {

        // 5 ft 11 in gives 152.4 + 27.94 = 180.34, which rounds to 180.
        return (int) Math.round((feeds * 30.48) + (inches * 2.54));
    }

    public static int kgTolbs(int kg) {

        // Rounds to the nearest pound; 70 kg gives 154.322, which becomes 154, and lbsToKg turns
        // 154 back into 70.
        return (int) Math.round(kg * 2.2046);
    }

    public static int lbsToKg(int lbs) {

        return (int) Math.round(lbs / 2.2046);
    }

    /**
     * Split list into chunks
     *
     * @param list       target list
     * @param chunkCount size of each chunk
     * @param <T>        Type
     * @return list that has been split into chunks
     */
    public static <T> List<List<T>> split(List<T> list, int chunkCount) {
        if (list == null || chunkCount < 1) {
            return null;
        }
        List<List<T>> result = new ArrayList<>();
        int size = list.size();
        // When the list fits in one chunk, the caller's own list object is placed in the result,
        // not a copy; an empty list therefore yields a single empty chunk.
        if (size <= chunkCount) {
            result.add(list);
        } else {
            // pre counts full chunks and last is the leftover: 7 items with chunkCount 3 give
            // chunks of 3, 3 and 1.
            int pre = size / chunkCount;
            int last = size % chunkCount;
            List<T> itemList;
            for (int i = 0; i < pre; i++) {
                itemList = new ArrayList<>();

                for (int j = 0; j < chunkCount; j++) {
                    itemList.add(list.get(i * chunkCount + j));
                }

                result.add(itemList);
            }
            if (last > 0) {
                itemList = new ArrayList<>();

                for (int i = 0; i < last; i++) {
                    itemList.add(list.get(pre * chunkCount + i));
                }

                result.add(itemList);
            }
        }
        return result;
    }

    /**
     * Convert pixels to dp
     *
     * @param px      the pixels value
     * @param context the current context
     * @return The converted value in dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the pixels-per-dp factor, so at 480 dpi, 300 px becomes 100 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Determine whether character string contains substring(s)
     *
     * @param full       The full character string to test.
     * @param subStrings The substrings to determine for.
     * @return Whether the full character string contains any of the
     * substring(s)
     */
    public static boolean hasAndKey(String full, String... subStrings) {
        // Returns on the first match; with no substrings passed, the loop never runs and the
        // result is false.
        for (String ss : subStrings) {
            if (full.contains(ss)) {
                return true;
            }
        }
        return false;
    }

    public static String decimalModule(Context context, boolean isRedirectToPolyLine, Float distance, boolean is3Decimal) {
        // The "#.###" pattern shows at most three decimals, drops trailing zeros and uses
        // DecimalFormat's default half-even rounding and the default locale's symbols, so 1.23456
        // gives "1.235" and 2.5 gives "2.5".
        DecimalFormat df = new DecimalFormat("#.###");

        String string = "";
        if (isRedirectToPolyLine) {
            string = "/" + df.format(distance);
        } else {
            string = df.format(distance);
        }
        if (is3Decimal) {
            // The km label is appended whatever the user's unit setting is.
            string += " " + context.getString(R.string.runsetting_km);
        }
        return string;
    }

    public static String decimalModule2(Float distance) {
        DecimalFormat df = new DecimalFormat("#.###");

        String string = "";
        string = df.format(distance);
        return string;
    }

    public static Integer stringToInteger(String number) {

        try {
            // Integer.parseInt also throws NumberFormatException for null, so both null and
            // malformed text return 0; stringToLong behaves the same way.
            return Integer.parseInt(number);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static Long stringToLong(String number) {

        try {
            return Long.parseLong(number);
        } catch (NumberFormatException nfe) {
            return 0L;
        }
    }

    public static Float stringToFloat(String number) {

        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException nfe) {
            return 0f;
        }
    }

    public static Double stringToDouble(String number) {

        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException nfe) {
            return 0d;
        }
    }
}
