/*
 * Adapts Glide to the preview library's media loader. Memory clearing and pausing or resuming
 * requests go straight to Glide, and two load methods fetch an image path into an ImageView.
 * loadGifTarget decodes whatever the path holds into a custom target, while loadGifIntoView forces
 * GIF decoding and lets Glide set the view itself. In both, the LoadCallback hears about success
 * or failure through the nested target or listener.
 */
package app.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import io.common.ext.logError
import preview.com.previewlibrary.loader.MySimpleTarget as LoadCallback
import preview.com.previewlibrary.loader.IZoomMediaLoader as MediaLoader
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import util.ResourceHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException

class GlideImageLoader : MediaLoader {

    override fun clearMemory(context: Context) {
        // Drops Glide's memory cache for the whole app, not just for this context's requests.
        com.bumptech.glide.Glide.get(context).clearMemory()
    }

    // 暂停请求（在 onStop() 时调用）
    override fun pauseRequests(context: Context){
        logError("displayGifImage onStop")
        com.bumptech.glide.Glide.with(context).pauseRequests()
    }
    // 恢复请求
    override fun resumeRequests(context: Context){
        com.bumptech.glide.Glide.with(context).resumeRequests()
    }

    // ImageView 的 Target 实现
    class GifViewTarget(private val imageView: ImageView,
                                val simpleTarget: LoadCallback)
        : CustomViewTarget<ImageView, Drawable>(imageView) {

        /**
         * The callback runs before the view changes, and on failure the view shows whatever
         * placeholder Glide passes, which may be null.
         */
        override fun onLoadFailed(placeholder: Drawable?) {
            simpleTarget.onLoadFailed(placeholder)
            imageView.setImageDrawable(placeholder)
        }

        // 图片正式加载完成回调
        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            // The loaded drawable replaces the placeholder only after the callback has run.
            simpleTarget.onResourceReady()
            imageView.setImageDrawable(resource)
        }

        // 请求被清理时回调
        override fun onResourceCleared(placeholder: Drawable?) {}
    }
    // 监听 Glide 加载状态的回调
    class ImageLoadListener(val simpleTarget: LoadCallback) :
        RequestListener<GifDrawable> {
        // 图片加载成功后的回调
        override fun onResourceReady(
            resource: GifDrawable,   // 加载得到的资源
            model: Any,           // 加载的数据源（例如图片的 URL）
            target: Target<GifDrawable>?, // 目标视图（可能是 ImageView 的 Target）
            dataSource: DataSource,    // 数据来源（网络、磁盘、内存等）
            isFirstResource: Boolean        // 是否是该目标的第一次加载
        ): Boolean {
            // 返回 false 表示继续执行后续的 Glide 操作（例如显示到 ImageView）
            simpleTarget.onResourceReady()
            return false
        }


        // 图片加载失败后的回调
        override fun onLoadFailed(
            e: GlideException?,               // Glide 提供的异常信息（带堆栈）
            model: Any?,           // 加载的数据源（例如图片的 URL）
            target: Target<GifDrawable>,         // 目标视图（可能是 ImageView 的 Target）
            isFirstResource: Boolean        // 是否是该目标的第一次加载
        ): Boolean {
            // 返回 false 让 Glide 继续走默认逻辑（通常会显示 error 占位图）
            simpleTarget.onLoadFailed(null)
            return false
        }
    }

    /**
     * There is no asGif call, so Glide decodes the path as any Drawable, static or animated; a
     * null target skips the load, and the callback is never called.
     */
    override fun loadGifTarget(context: Context, path: String, target: ImageView?, simpleTarget: LoadCallback) {
        logError("displayGifImage start")
        target?.let {
            com.bumptech.glide.Glide.with(context)
                .load(path)
                .dontAnimate()
                .placeholder(ResourceHelper.getDrawable(ResourceHelper.getDrawableIdByName("header_default")))
                .into(GifViewTarget(it,simpleTarget))
        }
    }

    /**
     * Forced GIF decoding means a non-GIF path fails and reaches ImageLoadListener.onLoadFailed;
     * RESOURCE caching keeps the decoded result on disk rather than the source data.
     */
    override fun loadGifIntoView(context: Context, path: String, target: ImageView?, simpleTarget: LoadCallback) {
        logError("displayGifImage start")
        // As in loadGifTarget, a null target means no request and no callback.
        target?.let {
            com.bumptech.glide.Glide.with(context)
            .asGif()
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .placeholder(ResourceHelper.getDrawable(ResourceHelper.getDrawableIdByName("header_default")))
            .listener(ImageLoadListener(simpleTarget))
            .into(it);
        }
    }
}
