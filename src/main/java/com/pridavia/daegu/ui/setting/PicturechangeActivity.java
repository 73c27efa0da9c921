/*
 * Lets the user replace the profile picture with a camera shot, a gallery pick or the default
 * image, and uploads the choice through PicturechangeViewModel. onCreate closes the screen on
 * devices without any camera, then wires the toolbar, view model, click handlers and observers,
 * loads the current profile and asks for camera and storage permissions. Every picture source ends
 * in sendImgSetValues, which builds the multipart file part and the form fields in the shared map
 * and previews the choice. The finish button sends those, and the isSend observer then hides
 * loading and closes the screen. The filename field decides whether a file part is sent.
 */
package com.pridavia.daegu.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityProfileChangeBinding;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PicturechangeActivity extends BaseActivity<ActivityProfileChangeBinding> {
	public static final String TAG = PicturechangeActivity.class.getSimpleName();
	private static final String PREF_KEY_BOOLEAN_DATA = "PREF_KEY_BOOLEAN_DATA";

	private static final int PICK_FROM_CAMERA = 0;
	private static final int PICK_FROM_ALBUM = 1;

	private final int PERMISSIONS_REQUEST_CODE = 1000;
	private final String[] REQUIRED_PERMISSIONS = {
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * Path of the last gallery pick; doSetDefaultImage compares against it so that the picked
	 * gallery file itself is never deleted.
	 */
	String realPathFromUri = "";

	private Uri mImageCaptureUri;

	/**
	 * Current image file, written by the camera, gallery and default paths and read by
	 * sendImgSetValues.
	 */
	File file;

	private AppData mAppData;

	String userid = "";
	String ex_storage;
	/**
	 * Empty means the default image is chosen; otherwise it is the upload name, the user id, an
	 * underscore, the current time in milliseconds and ".jpeg".
	 */
	String filename = "";

	/**
	 * Form fields rebuilt by each sendImgSetValues call and sent together with fileToUpload.
	 */
	HashMap<String, RequestBody> map = new HashMap<>();
	MultipartBody.Part fileToUpload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mAppData = (AppData) getApplicationContext();

		PackageManager packageManager = getApplicationContext().getPackageManager();

		if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
			finish();
			return;
		}

		// Below API 21 none of the handlers, observers or permission requests are set up.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

			initToolbar();
			initViewModel();
			buttonEvent();
			valueObserver();

			binding.getViewModel().getProfile();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// The permission prompt appears only when at least one of the two permissions is
				// missing; the answer is handled in onRequestPermissionsResult.
				if (!permissionCheck(REQUIRED_PERMISSIONS)) {
					requestPermissions(REQUIRED_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
				}
			}

		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_profile_change;
	}

	private void initToolbar() {
		StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);

		Toolbar toolbar = binding.toolbar;
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));

		toolbar.setNavigationOnClickListener(view -> finish());
	}

	private void initViewModel() {
		binding.setViewModel(new ViewModelProvider(this).get(PicturechangeViewModel.class));

		userid = mAppData.pref.getString("PREF_KEY_USER_ID", "");

	}

	public void buttonEvent(){

		binding.touchAlbumImg.setOnClickListener(v->{
			doTakeAlbumAction();
		});

		binding.touchDefaultImg.setOnClickListener(v->{
			doSetDefaultImage();
		});

		binding.touchTakepicImg.setOnClickListener(v->{
			doTakePicture();
		});

		binding.btnSignupfinish.setOnClickListener(v->{
			showLoading();
			// Sends whatever sendImgSetValues last prepared; before any choice this is a null part
			// and an empty map.
			binding.getViewModel().sendImage(fileToUpload, map);
		});

	}

	public void valueObserver() {
		binding.getViewModel().isSend.observe(this, isSend -> {
			hideLoading();
			// The screen closes after success and failure alike; failure also shows a toast.
			if (!isSend) {
				Toast.makeText(this, getString(R.string.error_message), Toast.LENGTH_LONG).show();
			}
			finish();
		});

		binding.getViewModel().isExistProfile.observe(this, isExistProfile -> {
			if (isExistProfile) {

				// Both Glide caches are skipped so a new picture stored under the same URL is
				// loaded again rather than served from cache.
				Glide.with(this)
						.load(mAppData.pref.getString("PREF_KEY_USER_PROFILE", ""))
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true)
						.error(R.drawable.profile_noimg_64dp)
						.into(binding.imageView);
			} else {
				binding.imageView.setImageResource(R.drawable.profile_noimg_64dp);
			}
		});
	}

	public void doTakePicture() {

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// No output URI is passed, so the camera returns only a small Bitmap in the "data" extra,
		// which onActivityResult saves.
		startActivityForResult(cameraIntent, PICK_FROM_CAMERA);

	}

	public void doTakeAlbumAction() {

		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PICK_FROM_ALBUM);
	}

	public void doSetDefaultImage(){
		// The previous file is removed unless it is the gallery file, so only files this screen
		// created in its cache are deleted.
		if (file != null && !file.getPath().equals(realPathFromUri)) {
			if (file.exists()) {
				file.delete();
			}
		}

		ex_storage = getExternalCacheDir() + "/";

		file = new File(ex_storage, "");
		try {
			file.createNewFile();
			// Clearing filename makes sendImgSetValues attach no file part and show the default
			// drawable.
			filename = "";
		} catch (IOException e) {
			e.printStackTrace();
		}

		sendImgSetValues(file);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled or failed pick or capture leaves the current choice unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
			case PICK_FROM_CAMERA:
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");

				try {
					saveBitmapAndGetURI(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// Runs even if saving threw, using whatever file then refers to.
				sendImgSetValues(file);

				break;

			case PICK_FROM_ALBUM:
				mImageCaptureUri = data.getData();

				String pickedPath = getRealPathFromUri(mImageCaptureUri);

				// getRealPathFromUri returns "" when the resolver or cursor is null, and that
				// passes this check. Only a null path (missing column, empty result or null value)
				// skips the update, and the earlier pick stays.
				if (pickedPath != null) {
					realPathFromUri = pickedPath;

					file = new File(realPathFromUri);

					// The upload name is built fresh and does not depend on the gallery file's own
					// name.
					filename = userid + "_" + System.currentTimeMillis() + ".jpeg";

					sendImgSetValues(file);
				}

				break;
		}
	}

	public void sendImgSetValues (File file) {
		// An empty filename means the default image is used and no file part is attached.
		if (!"".equals(filename)) {
			RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

			fileToUpload = MultipartBody.Part.createFormData("file", filename, requestFile);

			Glide.with(this)
					.load(file.getPath())
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.into(binding.imageView);
		} else {
			fileToUpload = null;
			binding.imageView.setImageResource(R.drawable.profile_noimg_64dp);
		}

		// All five fields are put on every call, overwriting the last values; for user id "u1"
		// ffilepath becomes "/user/profile/u1/", and with the default image ffilenm is "".
		map.put("fuserid", RequestBody.create(userid, MediaType.parse("text/plain")));
		map.put("ffiletype", RequestBody.create("image", MediaType.parse("text/plain")));
		map.put("ffilepath", RequestBody.create("/" + "user" + "/" + "profile" + "/" + userid + "/", MediaType.parse("text/plain")));
		map.put("ftype", RequestBody.create("1", MediaType.parse("text/plain")));
		map.put("ffilenm", RequestBody.create(filename, MediaType.parse("text/plain")));

	}

	/**
	 * Returns "" when there is no resolver or the query gives no cursor, null when there is no
	 * first row or no DATA column, else that column's value; the cursor is closed before
	 * returning.
	 */
	private String getRealPathFromUri(Uri uri) {

		if (getContentResolver() == null) {
			return "";
		}

		Cursor cursor = getContentResolver().query(uri, null, null, null, null);

		if (cursor == null) {
			return "";
		}

		String path = null;
		if (cursor.moveToFirst()) {
			int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			if (index >= 0) {
				path = cursor.getString(index);
			}
		}
		cursor.close();
		return path;
	}

	/**
	 * Writes the bitmap in PNG format at quality 100 to sendImg.jpeg in the external cache,
	 * overwriting the previous capture, and sets the separate upload name.
	 */
	public void saveBitmapAndGetURI(Bitmap bitmapImage) throws IOException {

		ex_storage = getExternalCacheDir() + "/";

		file = new File(ex_storage, "sendImg.jpeg");

		file.createNewFile();

		filename = userid + "_" + System.currentTimeMillis() + ".jpeg";

		FileOutputStream fos = new FileOutputStream(file);

		bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

		fos.close();
	}

	public boolean permissionCheck(String[] permissions) {
		boolean result = true;
		for(String permission : permissions) {
			// -1 is PackageManager.PERMISSION_DENIED; the loop stops at the first denied
			// permission, and an empty array yields true.
			result = ContextCompat.checkSelfPermission(this, permission) != -1;
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == PERMISSIONS_REQUEST_CODE) {
			// Rechecks the real permission state instead of reading grantResults; if either
			// permission is still missing, a toast is shown and the screen closes.
			if (!permissionCheck(REQUIRED_PERMISSIONS)) {
				Toast.makeText(this, getString(R.string.course_shared_permission_notgranted), Toast.LENGTH_LONG).show();

				finish();
			}
		}
	}
}
