/*
 * Stand-in for the video cache's HttpProxyCacheServer (DKPlayer's videocache, after AndroidVideoCache, which no
 * registry serves; the library runs a local HTTP proxy that stores what it streams). Here nothing is proxied:
 * getProxyUrl gives the URL of the cached copy when the cache directory (cacheDir/video-cache, one file per
 * URL, named by the URL's MD5 and its extension) holds one, else the original URL.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {
    private final File mCacheRoot;

    public HttpProxyCacheServer(Context context) {
        mCacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null) return url;
        File cached = cacheFile(url);
        return cached.isFile() && cached.length() > 0 ? Uri.fromFile(cached).toString() : url;
    }

    /** No proxy runs here, so there is nothing to stop. */
    public void shutdown() {
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        return new File(mCacheRoot, md5(url) + extension);
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
