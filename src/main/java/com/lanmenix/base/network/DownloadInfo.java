package com.lanmenix.base.network;

/**
 * Progress of one download: bytes written so far, of the total (-1 when the server sends none).
 */
public class DownloadInfo {
    private final long mCurrent;
    private final long mTotal;
    private final boolean mDownloadEnd;

    public DownloadInfo(long current, long total, boolean downloadEnd) {
        mCurrent = current;
        mTotal = total;
        mDownloadEnd = downloadEnd;
    }

    /**
     * Percent done, 0 to 100; 100 once the download ended.
     */
    public int getProgress() {
        if (mDownloadEnd) {
            return 100;
        }
        return mTotal > 0 ? (int) (mCurrent * 100 / mTotal) : 0;
    }

    public boolean isDownloadEnd() {
        return mDownloadEnd;
    }
}
