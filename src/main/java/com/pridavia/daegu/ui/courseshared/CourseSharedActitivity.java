/*
 * Builds a shareable image of a finished run by overlaying a chosen sticker template on a photo
 * and the route image, then saving or sharing a PNG snapshot of it. onCreate fixes the call order:
 * the toolbar setup needs mContext, and setValue must run before buttonEvent because it creates
 * the imageAdapter that buttonEvent attaches its listener to. setValue builds the 13 template
 * entries and reads distance, time, pace and the route image from the launching Intent. Selecting
 * a template inflates its layout into binding.constraintLayout and stores that layout's views in
 * fields, which the color picker then recolors. The Complete button draws the container into a
 * bitmap, writes it to a cache file, and offers to save it to the gallery or share it.
 */
package com.pridavia.daegu.ui.courseshared;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.PictureList;
import com.pridavia.daegu.databinding.ActivityCourseSharedBinding;
import com.pridavia.daegu.utils.AppData;
import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity's layout comes from getLayoutId, and `binding` is the ActivityCourseSharedBinding
 * that BaseActivity provides.
 */
public class CourseSharedActitivity extends BaseActivity<ActivityCourseSharedBinding> {

    /**
     * Read once and compared against 24, which chooses between a FileProvider URI and a file URI,
     * and against 29, which chooses between the MediaStore pending-entry path and insertImage.
     */
    int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Holds three things over time: the photo URI from the Intent in getPic, the cache file path
     * in saveBitmapAndGetURI, and the new MediaStore entry during a save on API 29+.
     */
    Uri imgUri = null;
    Canvas canvas;
    /**
     * Snapshot of the container taken on Complete. It is kept as a field because the pre-29 save
     * branch inserts it directly.
     */
    Bitmap bitmap;
    /**
     * The fixed cache file "pic.png". Each Complete overwrites it, and the file is then read by
     * both the share URI and the API 29+ save.
     */
    File file;
    Intent intent;
    /**
     * Views found in the currently inflated template. Each stays null when that template lacks the
     * id, and all are reassigned on every selection.
     */
    TextView distance, time, speed, distance_text, time_text, speed_text;
    String totdisText, totTimeText, avgSpeedText;
    ImageView imageView, ic_image, ic_image2, ic_image3;
    ConstraintLayout constraintLayout;
    GridLayoutManager gridLayoutManager;
    ImageAdapter imageAdapter;
    ArrayList<PictureList> pictureLists = new ArrayList<>();
    /**
     * Grid position of the selected template, null until the first click, used to clear the
     * previous highlight.
     */
    Integer beforeIndex = null;
    private Context mContext;
    List<LatLng> list = new ArrayList<>();


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        initToolbar();
        initViewModel();
        setValue();
        buttonEvent();
        getPic();
    }

    //******** 초기 설정 ********//
    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(mContext.getDrawable(R.drawable.ic_chevron_left_24dp_white));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    //******** MVVM 을 위한 ViewModel 클래스 초기화 ********//
    private void initViewModel() {
        binding.setViewModel(new ViewModelProvider(this).get(CourseSharedViewModel.class));
    }

    //******** 기타 설정 ********//
    public void setValue() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, //화면 꺼짐 방지
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sticker and layout resource ids are taken by index, with -1 as the fallback when an
        // index is missing.
        TypedArray sticker = getResources().obtainTypedArray(R.array.sticker_v1);
        TypedArray layout = getResources().obtainTypedArray(R.array.layout_v1);

        // The order of these entries is relied on by the position switch in onItemClick: entries
        // 0–2 hide the route image, 3–9 put their own sticker on ic_image2, and 10–12 show the
        // route image. The last argument is the layout that getLayoutId returns on click.
        pictureLists.add(new PictureList(0, sticker.getResourceId(1, -1), 0, null, null, null, layout.getResourceId(0, -1)));
        pictureLists.add(new PictureList(sticker.getResourceId(0, -1), sticker.getResourceId(1, -1), sticker.getResourceId(2, -1), "Horizontal", null, null, layout.getResourceId(1, -1)));
        pictureLists.add(new PictureList(sticker.getResourceId(0, -1), sticker.getResourceId(1, -1), sticker.getResourceId(2, -1), "Vertical", null, null, layout.getResourceId(2, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(3, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(4, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(5, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(6, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(7, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(8, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(9, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(10, -1), 0, "0.0km", null, null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(10, -1), 0, "Distance", "0.0km", null, layout.getResourceId(3, -1)));
        pictureLists.add(new PictureList(0, sticker.getResourceId(10, -1), 0, "Time", "Distance", "Speed", layout.getResourceId(4, -1)));


        imageAdapter = new ImageAdapter(getApplicationContext(), pictureLists);
        // Three columns, so the 13 entries fill four full rows and leave one item in a fifth row.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(imageAdapter);

        imageAdapter.notifyDataSetChanged();

        intent = getIntent();
        // The distance arrives in the unit the run settings choose. A missing extra makes
        // getStringExtra return null, and the concatenation then produces the text "nullkm".
        totdisText = intent.getStringExtra("totDis") + (((AppData) getApplicationContext()).pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0) == 0 ? "km" : "mi");
        // Like the distance, these are null when the extra is missing, and the TextViews then show
        // no text.
        totTimeText = intent.getStringExtra("totTime");
        avgSpeedText = intent.getStringExtra("avgPace");

        // The route image arrives as a byte array extra, and Glide decodes it straight from the
        // bytes.
        Glide.with(getApplication()).load(intent.getByteArrayExtra("image"))
                .into(binding.routeImage);


    }

    //******** 버튼 설정 ********//
    public void buttonEvent() {
        binding.colorPicker.setInitialColor(Color.WHITE);
        // A click clears the old highlight, removes the old overlay, marks the new entry,
        // refreshes the grid and resets the picker. It then inflates and fills the new template.
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (beforeIndex != null) {
                    pictureLists.get(beforeIndex).setSelect(false);
                }
                // Removing the previous overlay keeps exactly one template in the container at a
                // time.
                if (constraintLayout != null) {
                    binding.constraintLayout.removeView(constraintLayout);
                }
                pictureLists.get(position).setSelect(true);
                imageAdapter.notifyDataSetChanged();
                binding.colorPicker.setInitialColor(Color.WHITE);

                beforeIndex = position;
                LayoutInflater inflater = (LayoutInflater) CourseSharedActitivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with the parent but attachToRoot false resolves the parent's layout
                // params without adding the view. The view is then added explicitly with
                // MATCH_PARENT. The cast requires every template root to be a ConstraintLayout.
                constraintLayout = (ConstraintLayout) inflater.inflate(pictureLists.get(position).getLayoutId(), binding.constraintLayout, false);
                constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.constraintLayout.addView(constraintLayout);
                // findViewById returns null for ids a template does not contain, which is why
                // every later use of these fields is null-checked.
                ic_image = constraintLayout.findViewById(R.id.ic_image);
                ic_image2 = constraintLayout.findViewById(R.id.ic_image2);
                ic_image3 = constraintLayout.findViewById(R.id.ic_image3);
                distance_text = (TextView) constraintLayout.findViewById(R.id.distance_text);
                time_text = (TextView) constraintLayout.findViewById(R.id.time_text);
                speed_text = (TextView) constraintLayout.findViewById(R.id.speed_text);
                distance = (TextView) constraintLayout.findViewById(R.id.distance);
                time = (TextView) constraintLayout.findViewById(R.id.times);
                speed = (TextView) constraintLayout.findViewById(R.id.speed);

                // The cases follow the entry order from setValue. Cases 10 and 11 use the same
                // layout as 3–9 and call setVisibility without a null check, so that layout must
                // contain both distance and ic_image2.
                switch (position) {
                    case 0:
                    case 1:
                    case 2: {
                        binding.routeImage.setVisibility(View.GONE);
                        break;
                    }
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        // The entry's sticker becomes the background of ic_image2. For example,
                        // position 5 gets sticker index 5 from setValue.
                        imageView = (ImageView) constraintLayout.getViewById(R.id.ic_image2);
                        binding.routeImage.setVisibility(View.GONE);
                        if (imageView != null)
                            imageView.setBackgroundResource(pictureLists.get(position).getImageId2());
                        break;
                    }
                    // Entry 10 carries "0.0km" where the others carry "Distance". Its distance
                    // view is hidden and the route image is shown behind it.
                    case 10: {
                        constraintLayout.getViewById(R.id.distance).setVisibility(View.GONE);
                        binding.routeImage.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 11: {
                        constraintLayout.getViewById(R.id.ic_image2).setVisibility(View.GONE);
                        binding.routeImage.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 12: {
                        binding.routeImage.setVisibility(View.VISIBLE);

                        break;
                    }
                }
                // The same three run values are written into whichever of these views the template
                // provides.
                if (speed_text != null) {
                    speed_text.setText(avgSpeedText);
                }
                if (distance_text != null) {
                    distance_text.setText(totdisText);
                }
                if (time_text != null) {
                    time_text.setText(totTimeText);
                }
            }
        });

        // Complete 선택
        binding.completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bitmap matches the container's current size. If the container has not been
                // laid out, its width or height is 0 and createBitmap throws
                // IllegalArgumentException.
                bitmap = Bitmap.createBitmap(binding.constraintLayout.getWidth(), binding.constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                // draw renders the route image, the overlay and the marks with their current tint,
                // so the snapshot includes any chosen color.
                binding.constraintLayout.draw(canvas);
                // The return value is ignored, and the result reaches this method through the
                // `file` field.
                saveBitmapAndGetURI(bitmap);
                Uri bmpUri;
                if (sdkInt >= 24) {
                    bmpUri = FileProvider.getUriForFile(
                            CourseSharedActitivity.this.getApplicationContext(),
                            "com.pridavia.daegu.fileprovider",
                            file);

                } else
                    bmpUri = Uri.fromFile(file);


                // The share intent is built before the dialog so that the positive-button lambda
                // can capture it together with bmpUri.
                final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM, bmpUri);


                // The dialog is not cancelable, so it closes only through one of its three
                // buttons: neutral does nothing, negative saves, and positive shares.
                AlertDialog.Builder builder = new AlertDialog.Builder(CourseSharedActitivity.this, R.style.MyDialogTheme);
                builder.setTitle(R.string.course_shared_title);
                builder.setMessage(R.string.course_shared_save_choice);
                builder.setCancelable(false);
                builder.setNeutralButton(R.string.btn_cancel, (dialogInterface, i) -> {
                });

                builder.setNegativeButton(R.string.btn_save, (dialogInterface, i) -> {
                    // On API 29+ the entry is inserted with IS_PENDING set to 1, which keeps it
                    // hidden until the bytes are written. It is then set back to 0.
                    if (sdkInt >= 29) {
                        ContentResolver resolver = getContentResolver();

                        // Images collection on the primary external storage
                        Uri imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                        // Metadata of the new image entry
                        ContentValues newImageDetails = new ContentValues();
                        // A millisecond timestamp keeps file names distinct between saves.
                        newImageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
                        newImageDetails.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        newImageDetails.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        newImageDetails.put(MediaStore.Images.Media.IS_PENDING, 1);

                        try {
                            imgUri = resolver.insert(imageCollection, newImageDetails);

                            if (imgUri == null) {
                                throw new IOException("Failed to create new MediaStore record.");
                            }else{
                                try (OutputStream stream = getContentResolver().openOutputStream(imgUri)) {
                                    if (stream == null) {
                                        throw new IOException("Failed to open output stream.");
                                    } else {
                                        // The bytes come from the cache PNG written on Complete,
                                        // not from a new compression of the bitmap.
                                        stream.write(convertFileToByteArray(file));
                                        stream.flush();
                                        stream.close();

                                        // Clearing first means the update changes only the
                                        // IS_PENDING column.
                                        newImageDetails.clear();
                                        newImageDetails.put(MediaStore.Images.Media.IS_PENDING, 0);
                                        getContentResolver().update(imgUri, newImageDetails, null, null);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            if (imgUri != null) {
                                // Don't leave an orphan entry in the MediaStore
                                getContentResolver().delete(imgUri, null, null);
                            }
                            e.printStackTrace();
                        }


                    } else {
                        // Before API 29, the bitmap is inserted directly, titled with the current
                        // date and time in the default locale's short format.
                        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, SimpleDateFormat.getInstance().format(new Date()), "");
                    }

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.success_save_data_text), Toast.LENGTH_LONG).show();


                });
                builder.setPositiveButton(R.string.course_shared_text_shared, (dialogInterface, i) -> {
                            // Read permission is granted to every app that can handle the send
                            // intent, since the chooser target is not known ahead of time.
                            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(
                                    sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                getApplicationContext().grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivity(Intent.createChooser(sharingIntent, "Share image using"));

                        }
                );
                builder.show();
            }
        });

        // 색 선택 버튼
        binding.colorPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // constraintLayout2 is the color-picker panel. It stays shown until the Cancel or
                // OK button hides it.
                binding.constraintLayout2.setVisibility(View.VISIBLE);
            }
        });

        // 색 변경 알고리즘
        binding.colorPicker.subscribe((color, fromUser, shouldPropagate) ->
        {
            // The marathon mark, route image and bar are always tinted. Template views are tinted
            // only when an overlay exists, and each is null-checked because templates lack some
            // ids.
            binding.marathonMark.setColorFilter(color);
            binding.routeImage.setColorFilter(color);
            binding.linearLayout.setBackgroundTintList(ColorStateList.valueOf(color));

            if (constraintLayout != null) {
                if (ic_image != null)
                    ic_image.setBackgroundTintList(ColorStateList.valueOf(color));
                if (ic_image2 != null)
                    ic_image2.setBackgroundTintList(ColorStateList.valueOf(color));
                if (ic_image3 != null)
                    ic_image3.setBackgroundTintList(ColorStateList.valueOf(color));

                if (distance_text != null)
                    distance_text.setTextColor(color);
                if (time_text != null)
                    time_text.setTextColor(color);
                if (speed_text != null)
                    speed_text.setTextColor(color);
                if (distance != null)
                    distance.setTextColor(color);
                if (time != null)
                    time.setTextColor(color);
                if (speed != null)
                    speed.setTextColor(color);
            }
        });

        // Cancel resets the picker to white before hiding the panel. OK hides it and leaves the
        // chosen color in place.
        binding.cancelButton.setOnClickListener(view -> {
                    binding.colorPicker.setInitialColor(Color.WHITE);
                    binding.constraintLayout2.setVisibility(View.INVISIBLE);
                }
        );

        binding.okButton.setOnClickListener(view -> {
                    binding.constraintLayout2.setVisibility(View.INVISIBLE);
                }
        );
    }

    /**
     * Sizes the array from the file length cast to int and fills it with one read. On an
     * IOException the error is logged and the array is returned as it stands.
     */
    private static byte[] convertFileToByteArray(File f)
    {
        byte[] byteArray = new byte[(int) f.length()];
        FileInputStream inputStream = null;
        try
        {
            inputStream = new FileInputStream(f);
            inputStream.read(byteArray);
            inputStream.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArray;
    }

    /**
     * Loads the photo from the Intent's data URI with disk and memory caching off, so the same URI
     * is always decoded again.
     */
    public void getPic() {
        imgUri = getIntent().getData();
        Glide.with(this).load(imgUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imageview);
    }

    /**
     * Copies the whole stream in 1024-byte chunks until read returns -1, then returns the
     * collected bytes.
     */
    public byte[] getBytes(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Compresses to the external cache directory as pic.png, replacing any earlier file. PNG is
     * lossless, so the quality value 100 has no effect. The path is stored in imgUri, and null is
     * returned on every path.
     */
    public Uri saveBitmapAndGetURI(Bitmap bitmap) {
        String dirPath = getExternalCacheDir() + "/";
        file = new File(dirPath, "pic" + ".png");
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            imgUri = Uri.parse(file.getAbsolutePath());
        } catch (FileNotFoundException e) {
            Log.d("gg", "FileNotFoundException : " + e.getMessage());
        } catch (IOException e) {
            Log.d("gg", "IOException : " + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_shared;
    }

}
