/*
 * Copies one exercise record read through the Samsung Health SDK into plain public fields. The
 * constructor reads each scalar column as a string by its key, then uses HealthDataUtil to decode
 * two optional blob columns into lists of SamsungLocationData and SamsungLiveData. Nothing is
 * parsed or converted after construction; the getters hand back the stored values as they are, so
 * callers must convert the strings themselves. Every field is public, but uuid is the only one
 * with a setter.
 */
package com.pridavia.daegu.data.model;

import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataUtil;

import java.util.List;

public class SamsungHealthData {

    /**
     * data must be non-null, because every line dereferences it. Each scalar is read with
     * getString under the same key text as its field name, except uuid, which comes from the key
     * "datauuid".
     */
    public SamsungHealthData(HealthData data) {
        uuid = data.getString("datauuid");
        start_time = data.getString("start_time");
        end_time = data.getString("end_time");
        time_offset = data.getString("time_offset");
        exercise_type = data.getString("exercise_type");
        calorie = data.getString("calorie");
        duration = data.getString("duration");
        distance = data.getString("distance");
        altitude_gain = data.getString("altitude_gain");
        altitude_loss = data.getString("altitude_loss");
        count = data.getString("count");
        count_type = data.getString("count_type");
        max_speed = data.getString("max_speed");
        mean_speed = data.getString("mean_speed");
        max_caloricburn_rate = data.getString("max_caloricburn_rate");
        mean_caloricburn_rate = data.getString("mean_caloricburn_rate");
        max_cadence = data.getString("max_cadence");
        mean_cadence = data.getString("mean_cadence");
        max_heart_rate = data.getString("max_heart_rate");
        mean_heart_rate = data.getString("mean_heart_rate");
        min_heart_rate = data.getString("min_heart_rate");
        max_altitude = data.getString("max_altitude");
        min_altitude = data.getString("min_altitude");
        incline_distance = data.getString("incline_distance");
        decline_distance = data.getString("decline_distance");
        max_power = data.getString("max_power");
        mean_power = data.getString("mean_power");
        mean_rpm = data.getString("mean_rpm");
        max_rpm = data.getString("max_rpm");
        vo2_max = data.getString("vo2_max");


        // Location samples are decoded only when the blob exists. Otherwise location_data stays
        // null, so callers must null-check it rather than expect an empty list.
        byte[] locbl = data.getBlob("location_data");
        if (locbl != null) {
            // The class passed as the second argument sets the element type of the list that
            // getStructuredDataList returns.
            location_data = HealthDataUtil.getStructuredDataList(locbl, SamsungLocationData.class);
        }


        // Live samples follow the same rule: when the blob is missing, live_data stays null.
        byte[] livebl = data.getBlob("live_data");
        if (livebl != null) {
            live_data = HealthDataUtil.getStructuredDataList(livebl, SamsungLiveData.class);
        }


    }

    public String uuid;
    public String start_time;
    public String end_time;
    public String time_offset;
    public String exercise_type;
    public String calorie;
    public String duration;
    public String distance;
    public String altitude_gain;
    public String altitude_loss;
    public String count;
    public String count_type;
    public String max_speed;
    public String mean_speed;
    public String max_caloricburn_rate;
    public String mean_caloricburn_rate;
    public String max_cadence;
    public String mean_cadence;
    public String max_heart_rate;
    public String mean_heart_rate;
    public String min_heart_rate;
    public String max_altitude;
    public String min_altitude;
    public String incline_distance;
    public String decline_distance;
    public String max_power;
    public String mean_power;
    public String mean_rpm;
    public String max_rpm;
    /**
     * Null unless the record carried a location blob; see the constructor.
     */
    public List<SamsungLocationData> location_data;
    /**
     * Null unless the record carried a live blob. Each element holds one sample, keyed by the
     * SerializedName values declared in SamsungLiveData.
     */
    public List<SamsungLiveData> live_data;
    public String vo2_max;


    /**
     * Returns the raw text read from the record. Neither this getter nor the others parse numbers
     * or times.
     */
    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTime_offset() {
        return time_offset;
    }

    public String getExercise_type() {
        return exercise_type;
    }

    public String getCalorie() {
        return calorie;
    }

    public String getDuration() {
        return duration;
    }

    public String getDistance() {
        return distance;
    }

    public String getAltitude_gain() {
        return altitude_gain;
    }

    public String getAltitude_loss() {
        return altitude_loss;
    }

    public String getCount() {
        return count;
    }

    public String getCount_type() {
        return count_type;
    }

    public String getMax_speed() {
        return max_speed;
    }

    public String getMean_speed() {
        return mean_speed;
    }

    public String getMax_caloricburn_rate() {
        return max_caloricburn_rate;
    }

    public String getMean_caloricburn_rate() {
        return mean_caloricburn_rate;
    }

    public String getMax_cadence() {
        return max_cadence;
    }

    public String getMean_cadence() {
        return mean_cadence;
    }

    public String getMax_heart_rate() {
        return max_heart_rate;
    }

    public String getMean_heart_rate() {
        return mean_heart_rate;
    }

    public String getMin_heart_rate() {
        return min_heart_rate;
    }

    public String getMax_altitude() {
        return max_altitude;
    }

    public String getMin_altitude() {
        return min_altitude;
    }

    public String getIncline_distance() {
        return incline_distance;
    }

    public String getDecline_distance() {
        return decline_distance;
    }

    public String getMax_power() {
        return max_power;
    }

    public String getMean_power() {
        return mean_power;
    }

    public String getMean_rpm() {
        return mean_rpm;
    }

    public String getMax_rpm() {
        return max_rpm;
    }

    public List<SamsungLocationData> getLocation_data() {
        return location_data;
    }

    public List<SamsungLiveData> getLive_data() {
        return live_data;
    }

    public String getVo2_max() {
        return vo2_max;
    }


    public String getUuid() {
        return uuid;
    }

    /**
     * The only setter in the class; it replaces the value that the constructor read from
     * "datauuid".
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
