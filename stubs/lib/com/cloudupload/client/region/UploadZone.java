package com.cloudupload.client.region;

/**
 * Stand-in for the cloud storage client's region: names the data centre uploads go to.
 */
public class UploadZone {
    public static final UploadZone primary = new UploadZone("primary");

    public final String name;

    public UploadZone(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
