package com.cloudupload.client.storage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Stand-in for the cloud storage client's upload manager: stores the file under its key in a local
 * folder standing in for the bucket (system property "cloudupload.bucket", default
 * java.io.tmpdir/cloudupload-bucket) and calls the handler once, on the calling thread.
 */
public class FileUploader {
    public final UploadSettings settings;

    public FileUploader(UploadSettings settings) {
        this.settings = settings;
    }

    public static File bucketDir() {
        return new File(System.getProperty("cloudupload.bucket",
                new File(System.getProperty("java.io.tmpdir"), "cloudupload-bucket").getPath()));
    }

    /** options are ignored. Fails for an empty token or an unreadable file; the response then is null. */
    public void upload(File file, String key, String token, UpCompletionHandler handler, Map<String, String> options) {
        if (token == null || token.isEmpty()) {
            handler.complete(key, new UploadInfo("empty upload token"), null);
            return;
        }
        if (!file.isFile() || !file.canRead()) {
            handler.complete(key, new UploadInfo("cannot read file " + file), null);
            return;
        }
        JSONObject response;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            File target = new File(bucketDir(), key);
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), bytes);
            response = new JSONObject().put("key", key).put("hash", sha1Hex(bytes));
        } catch (IOException | JSONException e) {
            handler.complete(key, new UploadInfo(String.valueOf(e)), null);
            return;
        }
        handler.complete(key, new UploadInfo(null), response);
    }

    static String sha1Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
