package com.pridavia.daegu.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PicturechangeActivityTest {
    private AppData app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = (AppData) RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app.pref.putString("PREF_KEY_USER_IDX", "1");
        app.pref.putString("PREF_KEY_USER_ID", "runner01");
        app.pref.putString("PREF_KEY_USER_SESSION", "session-1");
        app.pref.putBoolean("PREF_KEY_PERMISSION_POPUP", true);
        app.pref.putBoolean("PREF_KEY_PUSH_AGREEMENT", true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Thirty rounds of 20 ms each, roughly 600 ms, for the server round trips and what they post
     * back to the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Takes a photo with the camera app the screen opens. */
    private static void takePicture(PicturechangeActivity activity) throws InterruptedException {
        click(activity, R.id.touch_takepicImg);
        // The camera app is not run; its launch is taken from the queue and answered below.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The "data" extra is the thumbnail bitmap ACTION_IMAGE_CAPTURE returns; an 8 by 8 bitmap
        // is enough to upload.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private static String serverImage() throws Exception {
        return StandInServer.data("users").getAsJsonObject().getAsJsonArray("members").get(0)
                .getAsJsonObject().get("fimg").getAsString();
    }

    @Test
    public void photoFromTheHeaderReachesTheServerAndComesBackInTheHeader() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settle();
        click(main.get(), R.id.imageView);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PicturechangeActivity.class.getName(), opened.getComponent().getClassName());
        // Pausing and stopping main lets restart and resume below run its return path, as if the
        // picture screen had closed over it.
        main.pause().stop();

        PicturechangeActivity activity = Robolectric.buildActivity(PicturechangeActivity.class, opened).setup().get();
        settle();
        takePicture(activity);
        click(activity, R.id.btn_signupfinish);

        assertTrue(activity.isFinishing());
        String image = serverImage();
        // The stored name is the user id, an underscore, digits and .jpeg; passing image as the
        // message shows the actual name if it fails.
        assertTrue(image, image.matches("runner01_\\d+\\.jpeg"));
        main.restart().start().resume();
        settle();
        // The header URL is the profile path, then the user id, then the stored file name.
        assertEquals("https://marathon.example/files/user/profile/runner01/" + image,
                main.get().model.loginResponse.getValue().sysUser.getProfileImageURL());
    }

    @Test
    public void defaultImageAfterAPhotoClearsTheServersPicture() throws Exception {
        JsonObject users = StandInServer.data("users").getAsJsonObject();
        users.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("fimg", "old.jpeg");
        StandInServer.write("users", users);

        PicturechangeActivity activity = Robolectric.buildActivity(PicturechangeActivity.class,
                new Intent(app, PicturechangeActivity.class)).setup().get();
        settle();
        // Opening the screen stores the server's current picture as a full URL in
        // PREF_KEY_USER_PROFILE.
        assertEquals("https://marathon.example/files/user/profile/runner01/old.jpeg",
                app.pref.getString("PREF_KEY_USER_PROFILE", ""));
        takePicture(activity);
        // Choosing the default image after a photo replaces the photo, so finish clears fimg to an
        // empty string.
        click(activity, R.id.touch_defaultImg);
        click(activity, R.id.btn_signupfinish);

        assertTrue(activity.isFinishing());
        assertEquals("", serverImage());
    }
}
