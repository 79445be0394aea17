/*
 * Launches the preview library's full-screen viewer from a list of image paths, with one
 * PreviewItem per path. Each entry point gives its items a screen rectangle for the opening
 * animation. The rectangle comes from RecyclerView children on screen, from a single tapped view,
 * or from the view for a lone image. All three then set the same viewer options, including a dot
 * indicator, and start at the given index.
 */
package app.preview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.common.ext.logError
import preview.com.previewlibrary.GPreviewBuilder
import preview.com.previewlibrary.GPreviewBuilder.IndicatorType

class PreviewLauncher {
    companion object {
        /**
         * 从 RecyclerView 列表触发图片预览
         */
        fun previewFromRecycler(
            activity: Activity,
            paths: List<String>,
            position: Int,
            containerView: RecyclerView
        ){
            // 获取列表布局管理器
            val lm = containerView.layoutManager

            // 转换成 PreviewItem 对象
            val previewItems = paths.map { url ->
                PreviewItem().apply { this.url = url }
            }

            // 填充每个图片的屏幕坐标（用于动画起点）
            when (lm) {
                is LinearLayoutManager -> {
                    // A GridLayoutManager is also a LinearLayoutManager, so grids take this branch
                    // as well; any other layout manager leaves every bounds null.
                    fillVisibleBounds(previewItems, lm.findFirstVisibleItemPosition(), lm)
                }
                is GridLayoutManager -> {
                    fillVisibleBounds(previewItems, lm.findFirstVisibleItemPosition(), lm)
                }
            }

            // 跳转预览
            GPreviewBuilder.from(activity)
                .setData(previewItems)                     // 图片列表
                .setCurrentIndex(position)              // 从第几张开始预览
                .setSingleFling(false)
                .setDrag(false)
                .setIsScale(true)
                .setFullscreen(true)
                .setSingleShowType(false)
                .setType(IndicatorType.Dot)              // 指示器使用 Dot
                .start()
        }

        /**
         * 从 View 触发预览，所有图片都以该 View 的位置作为动画起点
         */
        fun previewFromView(
            activity: Activity,
            paths: List<String>,
            position: Int,
            view: View
        ) {
            for (url in paths){
                // Logs every path before the items are built.
                logError("startSinglePreview =${url}")
            }
            val previewItems = paths.map { url ->
                PreviewItem().apply { this.url = url }
            }


            // One Rect is filled once and assigned to every item, so all previews animate from the
            // tapped view whatever their index.
            val currentItemView = Rect()
            view.getGlobalVisibleRect(currentItemView)

            // 控件屏幕矩形
            for (item in previewItems) {
                // 这里用控件矩形作为动画起点
                item.bounds = currentItemView
            }


            GPreviewBuilder.from(activity)
                .setData(previewItems)  // 图片列表
                .setCurrentIndex(position)  // 从第几张开始预览
                .setSingleFling(false)
                .setFullscreen(true)
                .setDrag(false)
                .setIsScale(true)
                .setSingleShowType(false)
                .setType(IndicatorType.Dot)
                .start()
        }



        private fun fillVisibleBounds(
            list: List<PreviewItem>,
            firstVisible: Int,
            lm: RecyclerView.LayoutManager
        ) {
            // The loop starts at the first visible position, so earlier items keep null bounds;
            // for example, with firstVisible 3 and 10 paths, positions 3 to 9 are filled.
            for (i in firstVisible until list.size) {
                // 直接获取 RecyclerView 当前显示的第 i 个 item
                val v: View? = lm.findViewByPosition(i)

                // A position without a laid-out view gets an empty Rect of zeros, because
                // getGlobalVisibleRect is never called for it.
                val rect = Rect()
                v?.getGlobalVisibleRect(rect)   // 拿到屏幕坐标 Rect
                list[i].bounds = rect            // 填充到 PreviewItem
            }
        }




        /**
         * 从任意 View 触发预览（点击某张图）
         */
        fun previewSingle(
            activity: Activity,
            path: String,
            view: View
        ) {
            // let only wraps the one path into a single PreviewItem.
            val previewItems = path.let { PreviewItem().apply { this.url = it } }


            val currentItemView = Rect()
            view.getGlobalVisibleRect(currentItemView)

            // 控件屏幕矩形
            previewItems.bounds = currentItemView


            // With a single item, the index is fixed at 0.
            GPreviewBuilder.from(activity)
                .setSingleData(previewItems)  // 单张图片
                .setCurrentIndex(0)  // 从第0张开始
                .setSingleFling(false)
                .setFullscreen(true)
                .setDrag(false)
                .setIsScale(true)
                .setSingleShowType(false)
                .setType(IndicatorType.Dot)
                .start()
        }



    }
}
