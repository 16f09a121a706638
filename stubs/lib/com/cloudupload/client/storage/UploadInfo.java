package com.cloudupload.client.storage;

/**
 * Stand-in for the cloud storage client's upload result: whether it succeeded and, if not, why.
 */
public class UploadInfo {
    public final String error;

    UploadInfo(String error) {
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return isSuccessful() ? "ok" : "error: " + error;
    }
}
