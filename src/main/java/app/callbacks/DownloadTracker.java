package app.callbacks;

/**
 * The type of DownloadActivity.downloadTracker, which nothing sets.
 */
public final class DownloadTracker {
}
