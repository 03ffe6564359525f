package com.elrelin.neonledkeyboard.model;

/** Progress of a download, in percent (0-100). */
public interface DownloadCallback {
    void onProgress(int percent);
}
