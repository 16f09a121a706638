package com.cloudupload.client.storage;

import org.json.JSONObject;

/**
 * Stand-in for the cloud storage client's upload callback: receives the key, the outcome and the
 * server's JSON response (null on failure).
 */
public interface UpCompletionHandler {
    void complete(String key, UploadInfo info, JSONObject response);
}
