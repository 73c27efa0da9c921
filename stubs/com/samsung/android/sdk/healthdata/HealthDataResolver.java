// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads health records from the platform's data (see HealthDataStore): the records of the asked
 * data type that pass every condition of the request, in its order.
 */
public class HealthDataResolver {

    public enum SortOrder {
        ASC, DESC
    }

    /** A condition records must meet. */
    public static class Filter {
        final String property;
        final Object value;

        private Filter(String property, Object value) {
            this.property = property;
            this.value = value;
        }

        /** Records whose property equals value. */
        public static <T> Filter eq(String property, T value) {
            return new Filter(property, value);
        }
    }

    /** Which records to read: data type, devices, time range, filter and order. */
    public static class ReadRequest {
        final String dataType;
        final List<String> sourceDevices;
        final String startTimeProperty, timeOffsetProperty;
        final long startTime, endTime, timeAfter;
        final String sortProperty;
        final SortOrder sortOrder;
        final Filter filter;

        private ReadRequest(Builder b) {
            dataType = b.dataType;
            sourceDevices = b.sourceDevices;
            startTimeProperty = b.startTimeProperty;
            timeOffsetProperty = b.timeOffsetProperty;
            startTime = b.startTime;
            endTime = b.endTime;
            timeAfter = b.timeAfter;
            sortProperty = b.sortProperty;
            sortOrder = b.sortOrder;
            filter = b.filter;
        }

        public static class Builder {
            private String dataType;
            private List<String> sourceDevices;
            private String startTimeProperty, timeOffsetProperty;
            private long startTime, endTime, timeAfter;
            private String sortProperty;
            private SortOrder sortOrder;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setSourceDevices(List<String> deviceUuids) {
                this.sourceDevices = deviceUuids;
                return this;
            }

            /** Records whose local start time (start plus offset) lies in [startTime, endTime]. */
            public Builder setLocalTimeRange(String startTimeProperty, String timeOffsetProperty, long startTime, long endTime) {
                this.startTimeProperty = startTimeProperty;
                this.timeOffsetProperty = timeOffsetProperty;
                this.startTime = startTime;
                this.endTime = endTime;
                return this;
            }

            public Builder setSort(String property, SortOrder order) {
                this.sortProperty = property;
                this.sortOrder = order;
                return this;
            }

            /** Records changed after this time, in milliseconds. */
            public Builder setTimeAfter(long time) {
                this.timeAfter = time;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                return new ReadRequest(this);
            }
        }
    }

    /** The records a read returned, to iterate once and then close. */
    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> records;
        private boolean closed = false;

        ReadResult(List<HealthData> records) {
            this.records = records;
        }

        public int getCount() {
            return closed ? 0 : records.size();
        }

        @Override
        public Iterator<HealthData> iterator() {
            if (closed) {
                throw new IllegalStateException("result is closed");
            }
            return records.iterator();
        }

        public void close() {
            closed = true;
        }
    }

    private final HealthDataStore store;
    private final Handler handler;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
        this.handler = handler;
    }

    /** Starts the read; the result holds the matching records. */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        // Records are gathered at once on the calling thread, before the holder is returned,
        // whereas the SDK reads asynchronously and reports through the holder.
        List<HealthData> records = new ArrayList<>();
        JsonObject platform = HealthDataStore.platform();
        if (platform.has(request.dataType)) {
            for (JsonElement element : platform.getAsJsonArray(request.dataType)) {
                JsonObject record = element.getAsJsonObject();
                if (matches(request, record)) {
                    records.add(new HealthData(values(record)));
                }
            }
        }
        if (request.sortProperty != null) {
            // Sorting here is numeric on the lower-cased property name: a record that lacks the
            // value sorts as 0, and text that is not a number throws NumberFormatException, where
            // the SDK orders by the column itself.
            Comparator<HealthData> order = Comparator.comparingDouble(d -> number(d.getString(request.sortProperty.toLowerCase())));
            records.sort(request.sortOrder == SortOrder.DESC ? order.reversed() : order);
        }
        return new HealthResultHolder<>(new ReadResult(records), handler);
    }

    private static boolean matches(ReadRequest request, JsonObject record) {
        if (request.sourceDevices != null && !request.sourceDevices.contains(text(record, "deviceuuid"))) {
            return false;
        }
        if (request.startTimeProperty != null) {
            double local = number(text(record, request.startTimeProperty)) + number(text(record, request.timeOffsetProperty));
            if (local < request.startTime || local > request.endTime) {
                return false;
            }
        }
        if (request.timeAfter > 0 && number(text(record, "update_time")) <= request.timeAfter) {
            return false;
        }
        // The filter value is compared as text, so Filter.eq with 1.0 does not match a stored 1
        // here, unlike the SDK, which compares typed values.
        return request.filter == null || String.valueOf(request.filter.value).equals(text(record, request.filter.property));
    }

    /** Columns as the record holds them; a JSON array is a blob of its JSON text. */
    private static Map<String, Object> values(JsonObject record) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            values.put(e.getKey(), e.getValue().isJsonArray()
                    ? e.getValue().toString().getBytes(StandardCharsets.UTF_8) : e.getValue().getAsString());
        }
        return values;
    }

    private static String text(JsonObject record, String property) {
        JsonElement value = property == null ? null : record.get(property);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(String value) {
        return value == null ? 0 : Double.parseDouble(value);
    }
}
