package app.image2

import android.net.Uri
import android.util.Base64
import app.resources.WidgetIds
import com.star.moki.base.AppHolder
import com.star.moki.user.UserConfigManager
import io.common.ext.dpToPxInt
import io.common.ext.logError
import io.common.ext.logInfo
import org.json.JSONObject

/**
 * 生成 200x200 缩略图 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的缩略图 URL
 */
fun String?.thumbnail200(): String {
    // Null becomes an empty string. The other fixed-size thumbnail helpers follow the same pattern
    // with their own sizes.
    return if (this != null) this.resizeUrl(200, 200) else ""
}

/**
 * 生成 320x320 缩略图 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的缩略图 URL
 */
fun String?.thumbnail320(): String {
    return if (this != null) this.resizeUrl(320, 320) else ""
}

/**
 * 生成 400x400 缩略图 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的缩略图 URL
 */
fun String?.thumbnail400(): String {
    return if (this != null) this.resizeUrl(400, 400) else ""
}

/**
 * 生成 750x750 缩略图 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的缩略图 URL
 */
fun String?.thumbnail750(): String {
    return if (this != null) this.resizeUrl(750, 750) else ""
}

/**
 * 生成 320x480 缩略图 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的缩略图 URL
 */
fun String?.thumbnail320x480(): String {
    return if (this != null) this.resizeUrl(320, 480) else ""
}

/** The same as [String.thumbnail200], called with the URL as its argument. */
@JvmName("thumbnail200Of")
fun thumbnail200(url: String?): String = url.thumbnail200()

@JvmName("thumbnail750Of")
fun thumbnail750(url: String?): String = url.thumbnail750()

/**
 * 根据屏幕尺寸生成 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @return 处理后的 URL
 */
fun String?.screenSizedUrl(): String {
    // The 375 by 667 dp base goes through dpToPxInt, so the requested size depends on the device
    // display.
    return if (this != null) this.resizeUrl(375.dpToPxInt(), 667.dpToPxInt()) else ""
}

/**
 * 生成自定义尺寸的图片 URL
 *
 * @receiver 原始图片 URL（可为 null）
 * @param width 目标宽度
 * @param height 目标高度
 * @return 处理后的 URL
 */
fun String?.resizeUrl(width: Int, height: Int): String {
    // Scale factors of 1 keep the size as given, for example 320 by 480 requests exactly 320 and
    // 480.
    return if (this != null) this.buildResizedUrl(width, height, 1f, 1f) else ""
}

/**
 * 获取 Android 资源 URI 字符串
 *
 * @param resourceId 资源 ID (R.drawable.xxx)
 * @return URI 字符串，格式为 "android.resource://包名/类型名/资源名"
 */
fun getResourceUriString(resourceId: Int): String {
    // The URI is built from the package, type and entry names rather than the numeric ID.
    val uri = Uri.parse(
        "android.resource://${AppHolder.getApplication().resources.getResourcePackageName(resourceId)}" +
                "/${AppHolder.getApplication().resources.getResourceTypeName(resourceId)}" +
                "/${AppHolder.getApplication().resources.getResourceEntryName(resourceId)}"
    )
    return uri.toString()
}

/**
 * 获取 Android 资源 URI
 *
 * @param resourceId 资源 ID (R.drawable.xxx)
 * @return Uri 对象
 */
fun getResourceUri(resourceId: Int): Uri {
    val uri = Uri.parse(
        "android.resource://${AppHolder.getApplication().resources.getResourcePackageName(resourceId)}" +
                "/${AppHolder.getApplication().resources.getResourceTypeName(resourceId)}" +
                "/${AppHolder.getApplication().resources.getResourceEntryName(resourceId)}"
    )
    return uri
}

/**
 * 获取默认女性头像 URL（本地资源）
 */
fun getDefaultWomanAvatarUrl(): String {
    return getResourceUriString(WidgetIds.defaultWomanAvatar)
}

/**
 * 拼接图片相对路径为完整URL
 *
 * @receiver 图片相对路径
 * @return 完整的图片URL
 */
fun String?.getImgPath(): String {
    // Goes through resolveImageUrl, so default avatar paths map to bundled images instead of the
    // CDN.
    if (this == null) return ""
    return "img/$this".resolveImageUrl()
}

/**
 * 获取默认男性头像 URL（本地资源）
 */
fun getDefaultManAvatarUrl(): String {
    return getResourceUriString(WidgetIds.defaultManAvatar)
}

/**
 * 解析原始图片URL为资源URL
 *
 * 在原始图片URL前拼接 localValueC 前缀
 *
 * @return 解析后的完整URL
 */
fun String?.resolveImageUrl(): String {
    // Null gives an empty string, not a bare prefix. For example, prefix cdn and key a.jpg join as
    // cdn/a.jpg.
    if (this == null) return ""

    // 过滤本地资源URI，直接返回不拼接CDN前缀
    if (this.contains("android.resource://")) {
        return this
    }

    // 如果包含默认头像标识，返回对应的本地默认图片
    when {
        // These are substring matches, so any path containing one of these markers maps to a
        // bundled avatar.
        this.contains("img/default_woman") -> return getDefaultWomanAvatarUrl()
        this.contains("img/default_female") -> return getDefaultWomanAvatarUrl()
        this.contains("img/default_man") -> return getDefaultManAvatarUrl()
        this.contains("img/default_male") -> return getDefaultManAvatarUrl()
    }

    // 获取 localValueC（图片CDN前缀）
    val cPrefix = UserConfigManager.getCdnUrl()

    // 智能拼接：如果C不以/结尾且原始URL不以/开头，则补充/
    return if (cPrefix.endsWith("/") || this.startsWith("/")) {
        "$cPrefix$this"
    } else {
        "$cPrefix/$this"
    }
}

/** The same as [String.resolveImageUrl], called with the URL as its argument. */
@JvmName("resolveImageUrlOf")
fun resolveImageUrl(url: String?): String = url.resolveImageUrl()

/**
 * 构建调整大小后的图片 URL
 *
 * 将 bucket、key 及缩放参数组成 JSON，Base64 编码后拼接为完整 URL
 *
 * @param width 目标宽度（像素）
 * @param height 目标高度（像素）
 * @param contextScaleX 上下文水平缩放因子（用于调整嵌套 View 的缩放）
 * @param contextScaleY 上下文垂直缩放因子（用于调整嵌套 View 的缩放）
 * @return 调整后的 URL
 */
fun String?.buildResizedUrl(width: Int = 0, height: Int = 0, contextScaleX: Float = 1f, contextScaleY: Float = 1f): String {
    val url = this
    // Local resources and default avatars return before any JSON is built, so they never reach the
    // resize service.
    if (!url.isNullOrEmpty()) {
        // 过滤本地资源URI，不进行图片处理
        if (url.contains("android.resource://")) {
            return url
        }

        // 如果包含默认头像标识，返回对应的本地默认图片
        when {
            url.contains("img/default_woman") -> return getDefaultWomanAvatarUrl()
            url.contains("img/default_female") -> return getDefaultWomanAvatarUrl()
            url.contains("img/default_man") -> return getDefaultManAvatarUrl()
            url.contains("img/default_male") -> return getDefaultManAvatarUrl()
        }
        // Without a bucket no resize request can be formed, so the plainly prefixed URL is
        // returned instead.
        if (UserConfigManager.getBucket().isEmpty()) {
            logError("amazon url isEmpty" + url.resolveImageUrl())
            return url.resolveImageUrl()
        }
    } else {
        // 如果 URL 为空
        return ""
    }

    val scaleX = contextScaleX
    val scaleY = contextScaleY
    // 创建JSON对象
    val jsonObject = JSONObject().apply {
        put("bucket", UserConfigManager.getBucket())
        // Only reached with a non-empty url.
        put("key", url)
    }

    // 创建edits对象
    val editsObject = JSONObject().apply {
        val resizeObject = JSONObject().apply {
            // The scaled size is truncated, for example 200 times 1.5 gives 300 and 333 times 0.5
            // gives 166.
            put("width", (width*scaleX).toInt())
            put("height", (height*scaleY).toInt())
            put("fit", "cover")
        }
        put("resize", resizeObject)
    }

    // 将edits对象添加到主JSON对象中
    jsonObject.put("edits", editsObject)

    // 将JSON对象转换为字符串
    val jsonString = jsonObject.toString()
    // 转换为字节数组
    val bytes = jsonString.toByteArray(Charsets.UTF_8)

    // Base64编码
    val base64EncodedKey = Base64.encodeToString(bytes, Base64.NO_WRAP)
    // NO_WRAP keeps the encoded text free of line breaks. The encoded text is then joined to the
    // CDN prefix like any other image key.
    val url11 = base64EncodedKey.resolveImageUrl()
    logInfo("amazon url param= $jsonString")
    logInfo("amazon url = $url11")
    return url11
}
