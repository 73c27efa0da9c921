/*
 * onCreate reads the run totals and route points from the launching intent, draws the route into a
 * PNG byte array and an overlay on cvMap, then waits for the camera surface. The camera follows
 * the surface: it opens once the surface exists and permission is granted, and it is released when
 * the surface is destroyed. A shutter press decodes, downsamples, rotates and saves the photo to
 * cache. That path and the gallery result both end in startCourseShared, which forwards the photo
 * Uri with the totals and the route PNG.
 */
package com.pridavia.daegu.ui.courseshared;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityCourseGetimgBinding;
import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Picks the background photo of a shared run image, from the camera preview or the gallery, and
 * hands it on to CourseSharedActitivity as the intent data, with the run totals (avgPace, totDis,
 * totTime) and the route drawn as a transparent PNG ("image").
 */
public class CourseGetImgActivity extends BaseActivity<ActivityCourseGetimgBinding> implements SurfaceHolder.Callback {

    private static final String TAG = "CourseGetImgActivity";

    private static final int REQUEST_CAMERA_PERMISSION = 3001;
    private static final int REQUEST_GALLERY = 3002;

    /**
     * Side in px of the square route bitmap.
     */
    private static final int ROUTE_IMAGE_SIZE = 600;
    /**
     * Upper bound for the longest side of a saved photo, reached by power-of-two downsampling.
     */
    private static final int MAX_PICTURE_SIZE = 2048;

    private String avgPace;
    private String totDis;
    private String totTime;
    /**
     * Stays null when the intent has no route points; the "image" extra is then null.
     */
    private byte[] routeImage = null;

    private Camera camera = null;
    /**
     * Facing the user asked for; openCamera falls back to camera 0 when no camera has it.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Id of the camera that is opened, used by both rotation calculations; -1 before any open.
     */
    private int cameraId = -1;
    /**
     * Kept across camera reopens and applied on each open; AUTO until the user picks.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
    private boolean isSurfaceReady = false;
    /**
     * Blocks a second takePicture until the picture callback runs.
     */
    private boolean isTaking = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_getimg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initViewModel();
        setValue();
        buttonEvent();
    }

    //******** 초기 설정 ********//
    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_white));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(CourseGetImgViewModel.class));
    }

    private void setValue() {
        Intent intent = getIntent();
        avgPace = intent.getStringExtra("avgPace");
        totDis = intent.getStringExtra("totDis");
        totTime = intent.getStringExtra("totTime");
        // May be null; drawRoute then returns null and no overlay is added.
        List<LatLng> list = intent.getParcelableArrayListExtra("list");

        // 경로 이미지 (투명 배경)
        Bitmap route = drawRoute(list);
        if (route != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG keeps the transparent background; the quality value has no effect for this
            // lossless format.
            route.compress(Bitmap.CompressFormat.PNG, 100, stream);
            routeImage = stream.toByteArray();

            ImageView routeView = new ImageView(this);
            routeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            routeView.setImageBitmap(route);
            binding.cvMap.addView(routeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The camera opens only after the surface exists, in surfaceCreated.
        binding.cameraSurfaceView.getHolder().addCallback(this);
        setLightOptionVisibility(View.GONE);
    }

    //******** 버튼 설정 ********//
    private void buttonEvent() {
        binding.capture.setOnClickListener(v -> takePicture());

        binding.btnGallary.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        });

        binding.btnChange.setOnClickListener(v -> {
            // With a single camera, pressing the switch button does nothing.
            if (Camera.getNumberOfCameras() < 2) return;
            cameraFacing = (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK)
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            // openCamera returns early while a camera is held, so the release must come first.
            releaseCamera();
            openCamera();
        });

        // 플래시 옵션 열기/닫기
        binding.lightButton.setOnClickListener(v ->
                setLightOptionVisibility(binding.lightOptionOff.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.lightOptionOff.setOnClickListener(v -> selectFlash(Camera.Parameters.FLASH_MODE_OFF, binding.lightOptionOff));
        binding.lightOptionOn.setOnClickListener(v -> selectFlash(Camera.Parameters.FLASH_MODE_ON, binding.lightOptionOn));
        binding.lightOptionAuto.setOnClickListener(v -> selectFlash(Camera.Parameters.FLASH_MODE_AUTO, binding.lightOptionAuto));
    }

    private void setLightOptionVisibility(int visibility) {
        binding.lightOptionOff.setVisibility(visibility);
        binding.lightOptionOffText.setVisibility(visibility);
        binding.lightOptionOn.setVisibility(visibility);
        binding.lightOptionOnText.setVisibility(visibility);
        binding.lightOptionAuto.setVisibility(visibility);
        binding.lightOptionAutoText.setVisibility(visibility);
    }

    private void selectFlash(String mode, ImageView option) {
        flashMode = mode;
        Drawable icon = option.getDrawable();
        if (icon != null && icon.getConstantState() != null) {
            // A copy made from the constant state and mutated gives lightButton its own drawable
            // instance, apart from the option's.
            binding.lightButton.setImageDrawable(icon.getConstantState().newDrawable().mutate());
        }
        setLightOptionVisibility(View.GONE);
        // Does nothing while no camera is open; the chosen mode is applied at the next open.
        applyFlashMode();
    }

    private void applyFlashMode() {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // Unsupported modes are skipped silently; getSupportedFlashModes returns null for a
            // camera without flash.
            if (modes != null && modes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.d(TAG, "flash: " + e.getLocalizedMessage());
        }
    }

    //******** 카메라 ********//
    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        isSurfaceReady = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // If permission is granted, the camera opens from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        isSurfaceReady = false;
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens only if the surface still exists; on denial nothing happens and the preview stays
        // empty.
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && isSurfaceReady) {
            openCamera();
        }
    }

    private void openCamera() {
        // Guards against opening twice, for example after a permission result that follows an open
        // that already happened.
        if (camera != null || !isSurfaceReady) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        cameraId = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraFacing) {
                cameraId = i;
                break;
            }
        }
        // No camera with the wanted facing: falls back to id 0, or returns when the device has no
        // camera.
        if (cameraId < 0) {
            if (Camera.getNumberOfCameras() == 0) return;
            cameraId = 0;
        }
        try {
            camera = Camera.open(cameraId);
            // Uses cameraId, which must be set before this call.
            camera.setDisplayOrientation(getPreviewRotation());
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Runs after camera is assigned, since applyFlashMode returns early on null.
            applyFlashMode();
            camera.setPreviewDisplay(binding.cameraSurfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.d(TAG, "openCamera: " + e.getLocalizedMessage());
            // Releasing on failure leaves camera null, so a later surface or permission callback
            // can try again.
            releaseCamera();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
        // Cleared so the next camera can take pictures even if a shot on the released one never
        // called back.
        isTaking = false;
    }

    private int getDisplayDegrees() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }

    /**
     * 미리보기 회전 각도 (화면 회전과 센서 방향 기준)
     */
    private int getPreviewRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getDisplayDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: sensor orientation 270 and display 0 give 360 - 270 = 90. Back
            // camera: orientation 90 and display 90 give 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 저장할 사진의 회전 각도
     */
    private int getPictureRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getDisplayDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: orientation 270 and display 0 give 270 here, while the preview
            // uses 90.
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void takePicture() {
        if (camera == null || isTaking) return;
        isTaking = true;
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // Cleared first, so a failure in saving still allows the next shot.
                isTaking = false;
                Uri uri = savePicture(data);
                if (uri != null) {
                    startCourseShared(uri);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_SHORT).show();
                }
                try {
                    // Preview stops after a picture is taken and is restarted here for the next
                    // shot.
                    cam.startPreview();
                } catch (RuntimeException ignored) {
                }
            });
        } catch (RuntimeException e) {
            isTaking = false;
            Log.d(TAG, "takePicture: " + e.getLocalizedMessage());
        }
    }

    /**
     * Writes the picture upright as JPEG under the cache folder; null when it can't.
     */
    private Uri savePicture(byte[] data) {
        if (data == null) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only reads the image size into options, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Doubles until the longest side fits: a 4000x3000 photo gives 4000/1 > 2048, then
            // 4000/2 = 2000, so sample 2 decodes to about 2000x1500.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_PICTURE_SIZE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // decodeByteArray returns null for data it cannot decode.
            if (picture == null) return null;

            int rotation = getPictureRotation();
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // Rotating by 90 or 270 swaps width and height; filter true smooths the result.
                picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
            }

            File dir = new File(getCacheDir(), "shared");
            if (!dir.exists() && !dir.mkdirs()) return null;
            // Named by the current time to the second, inside the app cache "shared" folder.
            File file = new File(dir, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            Log.d(TAG, "savePicture: " + e.getLocalizedMessage());
            return null;
        }
    }

    //******** 갤러리 ********//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri does nothing.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startCourseShared(data.getData());
        }
    }

    private void startCourseShared(Uri uri) {
        Intent intent = new Intent(this, CourseSharedActitivity.class);
        intent.setData(uri);
        // Passes on read access to a gallery content Uri the target activity opens.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("avgPace", avgPace);
        intent.putExtra("totDis", totDis);
        intent.putExtra("totTime", totTime);
        intent.putExtra("image", routeImage);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * 경로를 투명 배경 위에 선으로 그림 (경도는 위도에 맞춰 줄임). Null without points.
     */
    private Bitmap drawRoute(List<LatLng> list) {
        if (list == null || list.isEmpty()) return null;

        // Bounding box of all points, in degrees.
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (LatLng p : list) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        // Shrinks longitude by the cosine of the middle latitude: near 36 degrees that is about
        // 0.81, so east-west spans are not drawn too wide.
        double lngScale = Math.cos(Math.toRadians((minLat + maxLat) / 2));
        double width = (maxLng - minLng) * lngScale;
        double height = maxLat - minLat;

        float stroke = 12f;
        float padding = stroke * 2;
        // 600 - 2 * 24 = 552 px of drawing space, leaving room for the stroke at the edges.
        float drawable = ROUTE_IMAGE_SIZE - padding * 2;
        // The longer span fills 552 px. A single point, or points that all coincide, give scale 0
        // and every point is drawn at the centre.
        double scale = Math.max(width, height) > 0 ? drawable / Math.max(width, height) : 0;
        // Centres the shorter span. Width 0.005 and height 0.01 give scale 55200; the width then
        // takes 276 px, so offsetX = 24 + (552 - 276) / 2 = 162.
        float offsetX = (float) (padding + (drawable - width * scale) / 2);
        float offsetY = (float) (padding + (drawable - height * scale) / 2);

        Path path = new Path();
        for (int i = 0; i < list.size(); i++) {
            float x = offsetX + (float) ((list.get(i).longitude - minLng) * lngScale * scale);
            // Latitude grows northward but canvas y grows downward, so y is measured from maxLat.
            float y = offsetY + (float) ((maxLat - list.get(i).latitude) * scale);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        // One point would leave a path with no length; the 0.1 px segment lets the round cap draw
        // a dot.
        if (list.size() == 1) path.lineTo(offsetX + 0.1f, offsetY);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(this, R.color.endRouteColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // A new ARGB_8888 bitmap starts fully transparent, so only the route is visible.
        Bitmap bitmap = Bitmap.createBitmap(ROUTE_IMAGE_SIZE, ROUTE_IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Releases the camera here too, in case the surface callbacks did not already do so.
        releaseCamera();
        super.onDestroy();
    }
}
