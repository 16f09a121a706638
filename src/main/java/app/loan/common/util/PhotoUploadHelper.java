package app.loan.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.appbase.core.dialog.PhotoSourceDialog;
import com.appbase.core.listener.PhotoSourceListener;
import com.appbase.core.util.permission.PermissionHelper;
import com.appbase.core.util.permission.PermissionTransformer;
import com.cloudupload.client.storage.FileUploader;
import com.cloudupload.client.storage.UploadSettings;
import com.qiniu.util.Auth;

import image.compress.engine.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import app.loan.core.util.SpUtils;

/**
 * One photo of an authentication step: the user picks it from the album or takes it with the
 * camera, then it is compressed, uploaded under keyPrefix + timestamp, shown in its ImageView and
 * its key handed to a Callback (on the main thread). The fragment passes its onActivityResult on
 * to handleResult.
 */
public class PhotoUploadHelper implements PhotoSourceListener {
    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;

    public interface Callback {
        void onUploaded(String key);
    }

    public Fragment fragment;
    public ImageView image;
    public String keyPrefix;
    public Callback callback;
    public Uri cameraUri;

    public PhotoUploadHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Offers album or camera for the photo shown in image; the next result goes to callback. */
    public void choose(ImageView image, String keyPrefix, Callback callback) {
        this.image = image;
        this.keyPrefix = keyPrefix;
        this.callback = callback;
        new PhotoSourceDialog(fragment.getActivity(), this).show();
    }

    @Override
    public void onPickFromAlbum() {
        withPermissions(() -> fragment.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
    }

    @Override
    public void onTakePhoto() {
        withPermissions(() -> {
            // As the feedback screen's camera: a new MediaStore entry, since a file Uri can't be
            // handed to another app from API 24 on.
            cameraUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        });
    }

    public void withPermissions(Runnable action) {
        new PermissionHelper(fragment.getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(new PermissionTransformer())
                .subscribe(granted -> {
                    if (granted) {
                        action.run();
                    } else {
                        SpUtils.showToast(fragment.getContext(), "Please allow camera and storage access");
                    }
                });
    }

    /** Returns false when the result is not one of this helper's requests. */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || callback == null) {
            return true;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            path = SpUtils.getRealPath(cameraUri, fragment.getContext());
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = SpUtils.getRealPath(data.getData(), fragment.getContext());
        }
        if (path == null) {
            SpUtils.showToast(fragment.getContext(), "Could not read the photo");
        } else {
            upload(path, keyPrefix + System.currentTimeMillis(), image, callback);
        }
        return true;
    }

    /** Compresses and uploads the photo at path as key; on success shows it in image and calls back. */
    public void upload(String path, String key, ImageView image, Callback callback) {
        Context context = fragment.getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ProgressDialog progress = ProgressDialog.show(fragment.getContext(), null, "Uploading...");
        new Thread(() -> {
            try {
                File file = ImageCompressor.with(context).load(Collections.singletonList(path)).get().get(0);
                String token = Auth.create("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY").uploadToken("YOUR_BUCKET_NAME");
                new FileUploader(new UploadSettings.Builder().build()).upload(file, key, token, (k, info, response) -> main.post(() -> {
                    progress.dismiss();
                    if (!info.isSuccessful()) {
                        SpUtils.showToast(context, "Photo upload failed, please check your network");
                    } else if (fragment.getView() != null) {
                        image.setImageURI(Uri.fromFile(file));
                        callback.onUploaded(key);
                    }
                }), null);
            } catch (IOException e) {
                main.post(() -> {
                    progress.dismiss();
                    SpUtils.showToast(context, "Could not compress the photo");
                });
            }
        }).start();
    }
}
