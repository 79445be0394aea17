package files

import android.content.Context

object FileCleaner {

    /** Deletes what the app's internal and external cache directories hold (the directories stay). */
    fun clear(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
