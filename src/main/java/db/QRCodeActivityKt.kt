/*
 * Shows a full-screen white page with a top back icon, the user's avatar, a hint line, a QR code
 * and a rounded back button. The QR image comes from rememberQrBitmapPainter. It encodes the
 * content on the IO dispatcher inside a LaunchedEffect keyed on the content, and shows a
 * transparent square of the same pixel size until the bitmap arrives. Both back controls call
 * onBackPressed on the current activity and do nothing when none is available. An encoding failure
 * yields null, so the placeholder stays on screen.
 */
package db

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringIds
import app.resources.WidgetIds
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import app.widget.debounceClickable
import app.image2.resolveImageUrl
import app.image.AvatarImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun QRCodeScreen(qrCodeContent: String, avatarUrl: String) {
    // May be null when no activity hosts the composition, so the close helpers below check for
    // null before using it.
    val activity = LocalActivity.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(top = 20.dp, bottom = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .align(Alignment.Center),
                text = "",
                color = Color(0xFF333333),
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            // The clip comes before the click handler, so the touch feedback stays inside the 36dp
            // circle. The trailing 5dp padding shrinks the drawn icon to 26dp but keeps the full
            // 36dp touch target.
            Image(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.CenterStart)
                    .size(36.dp)
                    .clip(CircleShape)
                    .debounceClickable(onClick = { closeActivity(activity) })
                    .padding(5.dp),
                painter = painterResource(WidgetIds.backIcon),
                contentDescription = ""
            )
        }
        Column(
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            AvatarImage(
                modifier = Modifier.size(78.dp),
                contentScale = ContentScale.Crop,
                model = resolveImageUrl(avatarUrl),
                contentDescription = "",
            )
            Spacer(Modifier.size(26.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = stringResource(StringIds.qrCodeHint),
                color = Color(0xFF474A4D),
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
            )
            Spacer(Modifier.size(35.dp))
            // The 236dp width matches the back button below. The 1dp padding becomes paddingPx,
            // for example 3 at density 3, and is passed to ZXing as the MARGIN hint.
            Image(
                painter = rememberQrBitmapPainter(qrCodeContent, Dp(236f), Dp(1f)),
                contentDescription = null,
            )
            Spacer(Modifier.size(68.dp))
            // Background is applied after clip, so the grey fill is drawn with the circular ends.
            Box(
                modifier = Modifier
                    .width(Dp(236f))
                    .height(Dp(54f))
                    .clip(CircleShape)
                    .debounceClickable(onClick = { closeActivityFromBar(activity) })
                    .background(Color(0xFFEDF0F2)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(StringIds.backButtonLabel),
                    color = Color(0xFF8D9297),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

@Composable
fun QRCodeScreenDirect(qrCodeContent: String, avatarUrl: String) {
    // Forwards both arguments unchanged.
    QRCodeScreen(qrCodeContent = qrCodeContent, avatarUrl = avatarUrl)
}

/**
 * Does nothing when activity is null.
 */
private fun closeActivity(activity: Activity?) {
    if (activity != null) {
        activity.onBackPressed()
    }
}

private fun closeActivityFromBar(activity: Activity?) {
    if (activity != null) {
        activity.onBackPressed()
    }
}

@Composable
fun rememberQrBitmapPainter(
    content: String,
    size: Dp = 150.dp,
    padding: Dp = 0.dp
): BitmapPainter {
    // A failing check throws IllegalStateException during composition. A size of exactly zero
    // passes the second check.
    check(content.isNotEmpty()) { "Content must not be empty" }
    check(size >= 0.dp) { "Size must be positive" }
    check(padding >= 0.dp) { "Padding must be positive" }

    val density = LocalDensity.current

    // The conversion uses the current density, so 236dp at density 2.75 gives 649px.
    val sizePx = with(density) { size.roundToPx() }
    val paddingPx = with(density) { padding.roundToPx() }

    // Not keyed, so the encoded bitmap survives recomposition. When content changes, the previous
    // QR stays visible until the new one is assigned.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Restarts only when content changes. A new size or padding alone does not re-encode.
    LaunchedEffect(content) {
        bitmap = loadQrBitmap(content, sizePx, paddingPx)
    }

    // A transparent placeholder is shown until the QR code has been encoded
    val bitmapToShow = bitmap ?: createBlankBitmap(sizePx)
    // Keyed on the bitmap instance, so a new painter is built whenever a different bitmap is
    // shown, including each fresh placeholder.
    return remember(bitmapToShow) { BitmapPainter(bitmapToShow.asImageBitmap()) }
}

private suspend fun loadQrBitmap(content: String, sizePx: Int, paddingPx: Int): Bitmap? {
    return encodeQrBitmap(content, sizePx, paddingPx)
}

private fun createBlankBitmap(size: Int): Bitmap {
    // ARGB_8888 keeps an alpha channel, so the erase below produces a fully see-through square.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(AndroidColor.TRANSPARENT)
    return bitmap
}

private suspend fun encodeQrBitmap(
    content: String,
    sizePx: Int,
    paddingPx: Int
): Bitmap? = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO, so building and filling the pixel array stays off the main thread.
    val writer = QRCodeWriter()
    val hints = mutableMapOf<EncodeHintType, Any>()
    hints[EncodeHintType.MARGIN] = paddingPx
    try {
        // ZXing scales the symbol to fit the requested square. The returned matrix may be larger
        // than sizePx when the code needs more modules than that, which is why w and h are read
        // back from it.
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints)
        val w = bitMatrix.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)

        // Set modules are drawn black, everything else white
        for (i in pixels.indices) {
            // Row-major index: with w = 649, i = 1300 gives x = 2 and y = 2.
            val x = i % w
            val y = i / w
            pixels[i] = if (bitMatrix.get(x, y)) AndroidColor.BLACK else AndroidColor.WHITE
        }

        // The pixel array is read row by row with stride w, which matches the index math above.
        Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        // Only WriterException is turned into null, and the caller then keeps showing the
        // transparent placeholder.
        null
    }
}
