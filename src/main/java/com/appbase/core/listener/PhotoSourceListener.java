package com.appbase.core.listener;

/**
 * The two choices of PhotoSourceDialog.
 */
public interface PhotoSourceListener {
    void onPickFromAlbum();

    void onTakePhoto();
}
