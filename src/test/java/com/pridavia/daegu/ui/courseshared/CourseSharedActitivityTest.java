/*
 * Follows a run's share flow under Robolectric. CourseGetImgActivity is opened with a run's pace,
 * distance, time and route, and its gallery pick request is answered with a small PNG. The screen
 * then starts CourseSharedActitivity with the same distance and the image as bytes. There the test
 * picks a sticker row, confirms completion, and checks that pic.png was written to the external
 * cache and handed to a chooser through the app's FileProvider. No server or Room data are used.
 */
package com.pridavia.daegu.ui.courseshared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.ui.commoncourse.RunFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseSharedActitivityTest {
    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ScreenDriver.freshViewModels();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Destroys every screen opened; no Room or server cleanup is needed here.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // visible() attaches the window so views can be clicked. Each controller is kept for
        // tearDown, and the looper is drained so posted start-up work has run.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A photo from the gallery, as a file the picker hands back. */
    private Uri photo() throws Exception {
        // A 40 by 40 dark grey bitmap is written as a real PNG so the screen can decode it.
        // Uri.fromFile gives a file URI like a picker result would.
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void galleryPhotoWithAStickerIsRenderedToPicPngAndOfferedToShare() throws Exception {
        Intent run = new Intent(app, CourseGetImgActivity.class);
        run.putExtra("avgPace", "6'40\"");
        run.putExtra("totDis", "0.30");
        run.putExtra("totTime", "00:02:00");
        // The route is three LatLng points passed as a parcelable list.
        run.putParcelableArrayListExtra("list", new ArrayList<>(Arrays.asList(
                new LatLng(35.8714, 128.6017), new LatLng(35.8720, 128.6017), new LatLng(35.8727, 128.6020))));
        CourseGetImgActivity getImg = open(CourseGetImgActivity.class, run);

        // The gallery button starts an activity for a result. Its request intent is answered
        // through receiveResult with RESULT_OK and the photo's URI as data.
        getImg.findViewById(R.id.btn_gallary).performClick();
        Intent pick = shadowOf(getImg).getNextStartedActivityForResult().intent;
        shadowOf(getImg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        Intent shared = shadowOf(getImg).getNextStartedActivity();

        assertEquals("0.30", shared.getStringExtra("totDis"));
        // The chosen photo travels to the next screen as a byte array extra.
        assertNotNull(shared.getByteArrayExtra("image"));
        CourseSharedActitivity screen = open(CourseSharedActitivity.class, shared);
        // the sticker with time, distance and pace over the route
        RunFixture.clickRow(screen.findViewById(R.id.recyclerView), 12);
        // Row 12 is the sticker with time, distance and pace; once picked, the distance text shows
        // totDis with km appended.
        assertEquals("0.30km", ((TextView) screen.findViewById(R.id.distance_text)).getText().toString());
        // completeText asks for confirmation, and its positive button leads to the file and the
        // chooser checked below.
        screen.findViewById(R.id.completeText).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(app.getExternalCacheDir(), "pic.png").length() > 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the fileprovider authority and the shared_images path,
        // not a file path.
        assertEquals("content://com.pridavia.daegu.fileprovider/shared_images/pic.png", image.toString());
    }
}
