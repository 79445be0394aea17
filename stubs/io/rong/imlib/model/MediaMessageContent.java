// Stand-in for the base the RongCloud IM SDK's media messages share (no registry serves the SDK):
// a content whose file the SDK uploads on sendMediaMessage and fetches on downloadMediaMessage.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A content with a file: {@link #getLocalPath()} is where the file is on this device,
 * {@link #getMediaUrl()} where the service keeps it once uploaded. The uris are held as strings
 * so that a JSON mapper (the app stores contents with Gson) can write and read them.
 */
public abstract class MediaMessageContent extends MessageContent {
    private String localPath;
    private String mediaUrl;

    protected MediaMessageContent() {
    }

    public Uri getLocalPath() {
        return toUri(localPath);
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath == null ? null : localPath.toString();
    }

    public Uri getMediaUrl() {
        return toUri(mediaUrl);
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl == null ? null : mediaUrl.toString();
    }

    protected static Uri toUri(String value) {
        return value == null || value.isEmpty() ? null : Uri.parse(value);
    }

    protected static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
