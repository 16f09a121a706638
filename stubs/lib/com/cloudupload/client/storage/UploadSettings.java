/*
 * Copies each Builder field once when build runs, so later changes to the Builder do not alter a
 * built UploadSettings.
 */
package com.cloudupload.client.storage;

import com.cloudupload.client.region.UploadZone;

/**
 * Stand-in for the cloud storage client's upload configuration: chunk size, put threshold,
 * timeouts (seconds), https, recorder and zone, fixed by a Builder.
 */
public class UploadSettings {
    public final int chunkSize;
    public final int putThreshold;
    public final int connectTimeout;
    public final int responseTimeout;
    public final boolean useHttps;
    public final UploadRecorder recorder;
    public final UploadZone zone;

    UploadSettings(Builder b) {
        chunkSize = b.chunkSize;
        putThreshold = b.putThreshold;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
        useHttps = b.useHttps;
        recorder = b.recorder;
        zone = b.zone;
    }

    public static class Builder {
        public int chunkSize = 256 * 1024;
        public int putThreshold = 512 * 1024;
        public int connectTimeout = 10;
        public int responseTimeout = 60;
        public boolean useHttps;
        public UploadRecorder recorder;
        public UploadZone zone = UploadZone.primary;

        public UploadSettings build() {
            return new UploadSettings(this);
        }
    }
}
