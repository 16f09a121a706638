package com.cloudupload.client.storage;

/**
 * Stand-in for the cloud storage client's resumable-upload recorder: where chunked uploads would
 * record their progress. This stand-in uploads in one piece, so it has no members.
 */
public interface UploadRecorder {
}
