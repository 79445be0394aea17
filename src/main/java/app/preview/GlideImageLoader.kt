package app.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import i1.b_2
import io.common.ext.logError
import loader.LoadCallback
import loader.MediaLoader
import n1.h
import o1.d
import o1.i
import util.ResourceHelper
import v0.a_2
import x0.j_2
import x0.q_2

class GlideImageLoader : MediaLoader {

    override fun clearMemory(context: Context) {
        com.bumptech.glide.c_2.e(context).d()
    }

    // 暂停请求（在 onStop() 时调用）
    override fun pauseRequests(context: Context){
        logError("displayGifImage onStop")
        com.bumptech.glide.c_2.z(context).w()
    }
    // 恢复请求
    override fun resumeRequests(context: Context){
        com.bumptech.glide.c_2.z(context).x()
    }

    // ImageView 的 Target 实现
    class GifViewTarget(private val imageView: ImageView,
                                val simpleTarget: LoadCallback)
        : d<Drawable>(imageView) {

        /**
         * The callback hears of the failure before the placeholder is shown; the placeholder may
         * be null.
         */
        override fun a(placeholder: Drawable?) {
            simpleTarget.onLoadFailed(placeholder)
            imageView.setImageDrawable(placeholder)
        }

        // 图片正式加载完成回调
        override fun c(resource: Drawable, transition: p1.d<in Drawable>?) {
            // The callback fires before the drawable is set, so the view still shows the previous
            // image during it.
            simpleTarget.onResourceReady()
            imageView.setImageDrawable(resource)
        }

        // 请求被清理时回调
        override fun l(placeholder: Drawable?) {}
    }
    // 监听 Glide 加载状态的回调
    class ImageLoadListener(val simpleTarget: LoadCallback) :
        h<b_2> {
        // 图片加载成功后的回调
        override fun f(
            resource: b_2?,   // 加载得到的资源
            model: Any?,           // 加载的数据源（例如图片的 URL）
            target: i<b_2>?, // 目标视图（可能是 ImageView 的 Target）
            dataSource: a_2?,    // 数据来源（网络、磁盘、内存等）
            isFirstResource: Boolean        // 是否是该目标的第一次加载
        ): Boolean {
            // 返回 false 表示继续执行后续的 Glide 操作（例如显示到 ImageView）
            simpleTarget.onResourceReady()
            return false
        }


        // 图片加载失败后的回调
        override fun e(
            e: q_2?,               // Glide 提供的异常信息（带堆栈）
            model: Any?,           // 加载的数据源（例如图片的 URL）
            target: i<b_2>,         // 目标视图（可能是 ImageView 的 Target）
            isFirstResource: Boolean        // 是否是该目标的第一次加载
        ): Boolean {
            // 返回 false 让 Glide 继续走默认逻辑（通常会显示 error 占位图）
            simpleTarget.onLoadFailed(null)
            return false
        }
    }

    /**
     * With a null target nothing is requested and the callback never fires. The placeholder is
     * looked up by resource name on every call.
     */
    override fun loadGifTarget(context: Context, path: String, target: ImageView?, simpleTarget: LoadCallback) {
        logError("displayGifImage start")
        target?.let {
            com.bumptech.glide.c_2.z(context)
                .t(path)
                .j()
                .i(ResourceHelper.getDrawable(ResourceHelper.getDrawableIdByName("header_default")))
                .z0(GifViewTarget(it,simpleTarget))
        }
    }

    /**
     * Also does nothing for a null target. Here the callback is reached only through
     * ImageLoadListener, while the image itself goes straight into the view.
     */
    override fun loadGifIntoView(context: Context, path: String, target: ImageView?, simpleTarget: LoadCallback) {
        logError("displayGifImage start")
        target?.let {
            com.bumptech.glide.c_2.z(context)
            .l()
            .H0(path)
            .e(j_2.d)
            .f()
            .i(ResourceHelper.getDrawable(ResourceHelper.getDrawableIdByName("header_default")))
            .E0(ImageLoadListener(simpleTarget))
            .C0(it);
        }
    }
}
