/*
 * Runs a feedback screen: the user types an opinion and a contact, attaches one photo from the
 * gallery or the camera, and submits. A chosen photo goes from onActivityResult into selectedFile.
 * compressAndUpload then compresses it on an IO thread into compressedFile. validateAndSubmit
 * needs all three inputs before it uploads compressedFile with the upload client configured in
 * onCreate. Only a successful upload leads to submitOpinion, which sends the returned key with the
 * text fields. The shared loadingDialog is shown when a photo arrives or a submit starts, and it
 * is dismissed on upload failure and on the server's reply.
 */
package com.obmevel.inloancash.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.appbase.core.dialog.PhotoSourceDialog;
import com.appbase.core.listener.PhotoSourceListener;
import com.appbase.core.task.CompressDoneRunnable;
import com.appbase.core.util.permission.PermissionHelper;
import com.appbase.core.util.permission.PermissionTransformer;
import com.cash.rupee.R;
import com.cloudupload.client.region.UploadZone;
import com.cloudupload.client.storage.FileUploader;
import com.cloudupload.client.storage.UploadRecorder;
import com.cloudupload.client.storage.UploadSettings;
import com.common.text.util.TextHelper;
import com.google.gson.Gson;
import com.obmevel.inloancash.MyApplication;
import com.obmevel.inloancash.bean.BaseBean;
import com.obmevel.inloancash.bean.India_User_Opinion_Bean;
import com.qiniu.util.Auth;

import image.compress.engine.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.core.network.ApiClient;
import app.loan.core.network.LoanService;
import app.loan.core.util.SpUtils;

/**
 * Implements PhotoSourceListener so that PhotoSourceDialog can call back with the user's choice of
 * album or camera.
 */
public class IndiaRecommendationActivity extends BaseActivity implements PhotoSourceListener {

    public ImageView mGonBack;
    public TextView mTvTitle;
    public EditText mIndiaEtEmail;
    public TextView mTvCount;
    public EditText mTvOpinions;

    public ImageView mImage;
    public Button mIndia_Button_Submit;

    /**
     * Holds the three values sent to the server, filled in just before submitOpinion runs.
     */
    public India_User_Opinion_Bean opinionBean;
    public FileUploader fileUploader;
    public UploadSettings uploadSettings;
    /**
     * Holds the key from a successful upload. It is empty until then, and an empty key stops the
     * submit.
     */
    public String uploadedImageUrl = "";
    /**
     * Built once in onCreate from the three fields below and reused for every upload.
     */
    public String uploadToken;
    public String accessKey = "YOUR_ACCESS_KEY";
    public String secretKey = "YOUR_SECRET_KEY";
    public String bucketName = "YOUR_BUCKET_NAME";
    public UploadRecorder uploadRecorder;
    /**
     * Turns an upload failure into a toast. arg1 0 means failure, and this class sends no other
     * value. The handler is created along with the activity on the main thread, so handleMessage
     * runs on the main looper whichever thread sends.
     */
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.arg1==0) {
                SpUtils.showToast(IndiaRecommendationActivity.this, "Image upload failed, please check internet connection");
            }
        }
    };
    /**
     * Below API 24 the camera writes into cameraFile. imageUri holds the target the camera was
     * given.
     */
    public File cameraFile;
    public Uri imageUri;
    /**
     * selectedFile is the image as chosen and compressedFile is the compressed copy.
     * validateAndSubmit refuses to upload while compressedFile is null.
     */
    public File selectedFile = null;
    public File compressedFile = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onPickFromAlbum and 2 comes from openCamera.
        switch (requestCode) {
            case 1:
                // Backing out of the picker returns no data, so nothing is loaded.
                if (data == null) {
                    return;
                }
                imageUri = data.getData();
                // The content URI is resolved to a filesystem path because compressAndUpload works
                // on the file's absolute path.
                selectedFile = new File(SpUtils.getRealPath(imageUri, IndiaRecommendationActivity.this));
                loadingDialog.showLoading();
                compressAndUpload();
                break;
            case 2:
                // A cancelled capture wrote nothing. Below API 24 the camera wrote into cameraFile.
                // From 24 on it wrote to the MediaStore URI kept in imageUri, which is turned into
                // a file path here.
                if (resultCode != RESULT_OK) return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (cameraFile == null) {
                        return;
                    }
                    selectedFile = cameraFile;
                } else {
                    selectedFile = new File(SpUtils.getRealPath(imageUri, IndiaRecommendationActivity.this));
                    if (selectedFile == null) {
                        return;
                    }
                }
                loadingDialog.showLoading();
                compressAndUpload();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.india_activity_view_suggest_layout);
        ButterKnife.bind(this);
        mTvTitle.setText("Feedback");
        opinionBean = new India_User_Opinion_Bean();
        // Puts the cursor in the opinion field when the screen opens.
        mTvOpinions.requestFocus();

        // upload client settings: chunk size, put threshold, timeouts, recorder and zone
        UploadSettings.Builder builder = new UploadSettings.Builder();
        // Sizes are in bytes: 524288 is 512 KiB and 1048576 is 1 MiB.
        builder.chunkSize = 524288;
        builder.putThreshold = 1048576;
        builder.connectTimeout = 10;
        builder.useHttps = true;
        builder.responseTimeout = 60;
        builder.recorder = uploadRecorder;
        builder.zone = UploadZone.primary;
        uploadSettings = builder.build();

        // The token is made once for the bucket, and every upload from this screen signs with it.
        uploadToken = Auth.create(accessKey, secretKey).uploadToken(bucketName);

        mTvOpinions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit to either field re-evaluates the submit button's selected state.
                updateSubmitState();
                // The counter shows the length over 200, so 37 characters read "37/200". This
                // listener does not limit the input.
                mTvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mIndiaEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        // One handler serves all three bound views, told apart by id. The image id comes from a
        // library R class, the same id the binding used.
        int id = view.getId();
        if (id == R.id.logon_back) {
            finish();
        } else if (id == com.facebook.R.id.image) {
            new PhotoSourceDialog(IndiaRecommendationActivity.this, this).show();
        } else if (id == R.id.submit) {
            validateAndSubmit();
        }
    }

    @Override
    public void onPickFromAlbum() {
        // Album and camera ask for the same three permissions. The transformer reduces the request
        // to one boolean, which the lambda receives.
        new PermissionHelper(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .compose(new PermissionTransformer())
            .subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                } else {
                    SpUtils.showToast(IndiaRecommendationActivity.this, "Please turn on memory card read/write, camera access");
                }
            });
    }

    @Override
    public void onTakePhoto() {
        new PermissionHelper(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .compose(new PermissionTransformer())
            .subscribe(granted -> {
                if (granted) {
                    openCamera();
                } else {
                    SpUtils.showToast(IndiaRecommendationActivity.this, "Please turn on memory card read/write, camera access");
                }
            });
    }

    public void openCamera() {
        // Photos go into a "myimage" folder under the app's private files directory, named by the
        // time to the second. Two captures in the same second get the same name.
        File fileDir = new File(getFilesDir(), "myimage");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        cameraFile = new File(fileDir, TextHelper.concat(date, ".jpg"));
        if (!cameraFile.exists()) {
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 a file URI goes straight to the camera. From 24 on, an app targeting 24 or
        // later would throw FileUriExposedException for a file URI, so a new MediaStore entry is
        // inserted and its content URI is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraFile = new File(fileDir, TextHelper.concat(date, ".jpg"));
            imageUri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues();
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        // The camera writes the full-size image to imageUri rather than returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 2);
    }

    public void submitOpinion() {
        LoanService service = ApiClient.INSTANCE.getService();
        String token = SpUtils.getString("token", "");
        // The stored token and the app channel are sent with the opinion, image key and email from
        // opinionBean.
        service.submitFeedback(token, MyApplication.appChannel, opinionBean.getOpinoin(), opinionBean.getImg(), opinionBean.getEmail()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                loadingDialog.dismissLoading();
                // A non-2xx response only dismisses the dialog. For a 2xx body, code 200 shows a
                // toast and closes the screen, 401 opens the login screen without closing this
                // one, and any other code does nothing more.
                if (response.isSuccessful()) {
                    BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (bean.getCode() == 200) {
                        SpUtils.showToast(IndiaRecommendationActivity.this, "Submitted successfully");
                        finish();
                    } else if (bean.getCode() == 401) {
                        Intent intent = new Intent(IndiaRecommendationActivity.this, IndiaLoginActivity.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismissLoading();
                SpUtils.showToast(IndiaRecommendationActivity.this, getString(R.string.india_jianchawang_luo));
            }
        });
    }

    public void compressAndUpload() {
        // A null selectedFile returns at once.
        if (selectedFile == null) return;
        String oriPath = selectedFile.getAbsolutePath();
        if (TextUtils.isEmpty(oriPath)) {
            loadingDialog.dismissLoading();
            Toast.makeText(this, "path error", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> pathList = new ArrayList<>();
        pathList.add(oriPath);
        // The single path is wrapped in a list because the compressor loads a list.
        // subscribeOn(io) runs the map, and with it the compression, off the main thread.
        Observable.just(pathList)
            .subscribeOn(Schedulers.io())
            .map(new Function<List<String>, List<File>>() {
                @Override
                public List<File> apply(List<String> paths) throws Exception {
                    // The first compressed file becomes compressedFile, which is what
                    // validateAndSubmit uploads. CompressDoneRunnable is posted to the main thread
                    // because UI work can't run on the IO thread.
                    if (paths.size() > 0) {
                        ImageCompressor.Builder builder = ImageCompressor.with(IndiaRecommendationActivity.this);
                        builder.load(paths);
                        List<File> listCompressedFiles = builder.get();
                        compressedFile = new File(listCompressedFiles.get(0).getAbsolutePath());
                        runOnUiThread(new CompressDoneRunnable(IndiaRecommendationActivity.this));
                    } else {
                        loadingDialog.dismissLoading();
                    }
                    ImageCompressor.Builder builder = ImageCompressor.with(IndiaRecommendationActivity.this);
                    builder.load(paths);
                    return builder.get();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();
    }

    public void updateSubmitState() {
        // The button is selected only when both the opinion and the contact are non-empty. The
        // photo is not checked here, so a selected button can still fail validation.
        if (TextHelper.isEmpty(mTvOpinions)) {
            mIndia_Button_Submit.setSelected(false);
        } else if (TextHelper.isEmpty(mIndiaEtEmail)) {
            mIndia_Button_Submit.setSelected(false);
        } else {
            mIndia_Button_Submit.setSelected(true);
        }
    }

    /**
     * Checks the opinion, then the contact, then the photo, and stops with a toast at the first
     * one missing. Only after all three pass does it show loading and upload.
     */
    public void validateAndSubmit() {
        if (TextHelper.isEmpty(mTvOpinions)) {
            SpUtils.showToast(this, "Please enter your feedback");
            return;
        }
        if (TextHelper.isEmpty(mIndiaEtEmail)) {
            SpUtils.showToast(this, "Please enter your contact number");
            return;
        }
        if (compressedFile == null) {
            SpUtils.showToast(this, "Please take and upload a feedback photo");
            return;
        }
        loadingDialog.showLoading();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The upload key is "icon_3" followed by the current time as yyyyMMddHHmmss, so keys
        // differ from one second to the next.
        String imageName = TextHelper.builderOf("icon_3").append(simpleDateFormat.format(new Date())).toString();
        // A new uploader is made for each submit, and every one shares uploadSettings.
        fileUploader = new FileUploader(uploadSettings);
        // On success the returned key becomes the image value, the bean is filled from the trimmed
        // fields and the opinion is sent. An empty key ends the callback here.
        fileUploader.upload(compressedFile, imageName, uploadToken, (k, info, response) -> {
            if (info.isSuccessful()) {
                uploadedImageUrl = k;
                if (TextUtils.isEmpty(uploadedImageUrl)) return;
                opinionBean.setEmail(mIndiaEtEmail.getText().toString().trim());
                opinionBean.setImg(uploadedImageUrl);
                opinionBean.setOpinoin(mTvOpinions.getText().toString().trim());
                submitOpinion();
            } else {
                loadingDialog.dismissLoading();
                // The failure is routed through uploadHandler so that the toast is shown on the
                // main looper.
                Message msg = new Message();
                msg.arg1 = 0;
                uploadHandler.sendMessage(msg);
            }
        }, null);
    }
}
