/*
 * Wraps the pick-an-image flow for one Activity. That activity must implement PhotoPickerCallback
 * and forward its permission and activity results to handlePermissionsResult and
 * handleActivityResult. selectPhoto either asks for the read permission or launches the gallery
 * picker, and a grant replays selectPhoto with the same request code. The result handler resolves
 * a file path and decodes the image before it calls back.
 */
package com.home.natural.remedies.MyFiles;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Lets the user pick an image from the device. The storage permission is asked first where the
 * system needs it (API 23 to 32); the activity forwards its results here and gets the decoded
 * image back through PhotoPickerCallback.
 */
public class PhotoPicker {

    public interface PhotoPickerCallback {
        void onPhotoSelected(int requestCode, String selectedPath, Bitmap selectedBitmap, Uri sourceUri);
    }

    private final Activity activity;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public void selectPhoto(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
                && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request code is reused for the permission request, so handlePermissionsResult
            // can restart the pick with it.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            return;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Fallback path, kept when the media query returns no row or a null DATA column.
        String path = uri.getPath();
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        // The bitmap comes from the content stream, not the path, so it loads even when only the
        // URI's own path was found; a null decode skips the callback.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                ((PhotoPickerCallback) activity).onPhotoSelected(requestCode, path, bitmap, uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or the empty result of an interrupted request, does nothing, so the user has
        // to tap again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(requestCode);
        }
    }
}
