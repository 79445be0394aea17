/*
 * Stand-in for the app's videocache.ProxyCacheHelper, which is not in its sources: DKPlayer's sample
 * ProxyVideoCacheManager, the one HttpProxyCacheServer of the application (the video cache, not served by any
 * registry; see com.danikula.videocache.HttpProxyCacheServer).
 */
package videocache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public final class ProxyCacheHelper {
    private static HttpProxyCacheServer sServer;

    private ProxyCacheHelper() {
    }

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sServer == null) sServer = new HttpProxyCacheServer(context);
        return sServer;
    }
}
