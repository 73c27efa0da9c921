package com.pridavia.daegu.ui.commoncourse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.utils.FileUtil;

import org.robolectric.shadows.ShadowNetworkInfo;

import redis.clients.jedis.Jedis;


/** One finished run of runner01, as its files on the phone or as the stand-in server keeps it. */
public final class RunFixture {
    /** Two days ago on a whole minute, so the run is in the last week's lists. */
    public static final long START = (System.currentTimeMillis() - 2 * 86400000L) / 60000 * 60000;
    /** Three track points a minute apart, so each is a chart point; the server keeps them in two files. */
    private static final String TRACK_FIRST = "[" + START + ",\"40.0\",\"35.8714\",\"128.6017\",0.0,0,0,0.0],"
            + "[" + (START + 60000) + ",\"42.0\",\"35.8720\",\"128.6017\",2.5,0,60000,150.0]";
    private static final String TRACK_LAST = "[" + (START + 120000) + ",\"44.0\",\"35.8727\",\"128.6020\",2.5,0,120000,300.0]";
    private static final String CADENCE = "[" + (START + 60000) + ",170],[" + (START + 120000) + ",172]";
    private static final String HEART = "[" + (START + 60000) + ",150],[" + (START + 120000) + ",155]";
    private static final String INTERVAL = "[" + (START + 120000) + ",44.0,35.8727,128.6020,120000,300.0,120000,300.0]";
    private static final String CHECKPOINT = "[1,35.8714,128.6017,35.8714,128.6017]";

    private RunFixture() {
    }

    /** On Wi-Fi the screens download without asking first. */
    public static void wifi(Application app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The files a run saved on the phone leaves, named fidx_runner01_START_kind. */
    public static void writeFiles(Application app, String path, long fidx, boolean checkpoint) {
        String dir = app.getExternalCacheDir() + path;
        String name = fidx + "_runner01_" + START;
        FileUtil files = new FileUtil();
        files.createPath(dir);
        files.writeFile(dir, name + "_track_0.txt", TRACK_FIRST + "," + TRACK_LAST);
        files.writeFile(dir, name + "_cadence_0.txt", CADENCE);
        files.writeFile(dir, name + "_heart_0.txt", HEART);
        files.writeFile(dir, name + "_interval_0.txt", INTERVAL);
        if (checkpoint) {
            files.writeFile(dir, name + "_checkpoint.txt", CHECKPOINT);
        }
    }

    /** A run of runner01 as the server keeps it once uploaded: the app's Redis hash and its lists. */
    public static JsonObject serverRun(String type, String key, String payidx) {
        JsonObject run = new JsonObject();
        String[][] fields = {{"fdatatype", "0"}, {"fphone", "android"}, {"fmodel", "robolectric"}, {"fpayidx", payidx},
                {"fuserid", "runner01"}, {"fupdt", ""}, {"fdataid", "9"}, {"fmemo", "river loop"}, {"ftotdist", "300.0"},
                {"ftottime", "120000"}, {"favgspeed", "2.5"}, {"favgcadence", "171"}, {"favgheart", "152"},
                {"fstarttime", String.valueOf(START)}, {"flatfm", "35.8714"}, {"flonfm", "128.6017"},
                {"flatto", "35.8727"}, {"flonto", "128.6020"}, {"fgoaldist", "5000"}, {"fsuccess", "1"},
                {"fcheckpoint", "1"}, {"ftotcheckpoint", "1"}, {"fgoalrate", "100"}, {"flandidx", "0"},
                {"type", type}, {"frediskey", key}, {"fsvruptime", "2025-12-06 15:00:00"}};
        for (String[] field : fields) {
            run.addProperty(field[0], field[1]);
        }
        JsonObject lists = new JsonObject();
        lists.add("track", strings(TRACK_FIRST, TRACK_LAST));
        lists.add("cadence", strings(CADENCE));
        lists.add("heart", strings(HEART));
        lists.add("interval", strings(INTERVAL));
        lists.add("checkpoint", "fixrace".equals(type) ? strings(CHECKPOINT) : strings());
        run.add("lists", lists);
        return run;
    }

    /** records.json holding these runs of runner01. */
    public static JsonObject records(JsonObject... runs) {
        JsonObject records = new JsonObject();
        records.add("runner01", strings());
        for (JsonObject run : runs) {
            records.getAsJsonArray("runner01").add(run);
        }
        return records;
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    /** Lays the list out and clicks its row at this adapter position. */
    public static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Deletes the hash that the server stages in Redis db 11 for a download, as soon as it is there,
     * as if it expired before the app reads it. The app reads it only when the main looper runs.
     */
    public static void expireStaged(String hash) throws InterruptedException {
        try (Jedis redis = StandInServer.redis()) {
            redis.select(11);
            for (int i = 0; i < 200 && !redis.exists(hash); i++) {
                Thread.sleep(25);
            }
            redis.del(hash);
        }
    }

    /** Runs the main looper until the screen has started its next screen (or ran out of time). */
    public static Intent awaitNextScreen(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until the detail screen has read its run (or the screen gave up). */
    public static void awaitDetail(MyRunningContentsActivity activity) throws InterruptedException {
        MyRunningContentsViewModel model = new ViewModelProvider(activity).get(MyRunningContentsViewModel.class);
        for (int i = 0; i < 200 && model.detail.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Points of the altitude, speed, cadence and heart charts, e.g. "3,3,2,2". */
    public static String chartPoints(Activity activity) {
        int[] charts = {R.id.detail_altitude_chart, R.id.detail_speed_chart, R.id.detail_avg_cadence_chart,
                R.id.detail_heartrate_chart};
        StringBuilder points = new StringBuilder();
        for (int chart : charts) {
            LineChart lineChart = activity.findViewById(chart);
            points.append(points.length() == 0 ? "" : ",").append(lineChart.getData() == null ? 0 : lineChart.getData().getEntryCount());
        }
        return points.toString();
    }
}
