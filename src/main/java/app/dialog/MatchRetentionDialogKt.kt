/*
 * Builds a Compose dialog body that asks the user whether to stay in a match. It logs an
 * impression when first composed, then lets the user confirm or cancel. The root column paints a
 * drawable behind itself and stacks a layered title, a message and two pill buttons. Each button
 * logs its own analytics event with the caller's source before passing true or false to onResult.
 * onResult is called only from those two button handlers.
 */
package app.dialog

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import app.resources.StringIds
import app.resources.WidgetIds

/**
 * Tracking runs before the callback, so the confirm event is sent before the caller reacts to the
 * true result.
 */
private fun onConfirmClick(
    source: String,
    onResult: (Boolean) -> Unit,
) {
    AnalyticsTracker.instance.trackMatchStayConfirm(source)
    onResult.invoke(true)
}

/**
 * Mirrors onConfirmClick for the cancel path: it logs the cancel event, then reports false.
 */
private fun onCancelClick(
    source: String,
    onResult: (Boolean) -> Unit,
) {
    AnalyticsTracker.instance.trackMatchStayCancel(source)
    onResult.invoke(false)
}

/**
 * Adds nothing of its own and forwards both arguments unchanged.
 */
@Composable
fun showMatchRetentionDialogContent(source: String, onResult: (Boolean) -> Unit) {
    MatchRetentionDialogContent(source, onResult)
}

@Composable
fun MatchRetentionDialogContent(source: String, onResult: (Boolean) -> Unit) {
    val context = LocalContext.current
    // remember loads the drawable once and reuses it across recompositions. The !! makes a missing
    // resource throw on first composition instead of silently drawing no background.
    val backgroundDrawable = remember {
        ContextCompat.getDrawable(
            context,
            WidgetIds.matchRetentionBackground
        )!!
    }

    // Tracked once when the dialog content first appears
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so a new source value on recomposition does not log a
        // second impression.
        AnalyticsTracker.instance.trackMatchStayPop(source)
    }

    Column(
        modifier = Modifier
            .width(302.dp)
            .drawBehind {
                // drawBehind runs after layout on each draw pass, so the drawable receives the
                // column's measured size, which depends on the text content under the fixed 302 dp
                // width.
                drawBehindDrawable(backgroundDrawable, this)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both Texts show the same string and overlap at TopStart, with the second painted over
        // the first. Their shadows are in pixels and sit on opposite sides: 4.8 to the right in
        // purple and 6 to the left in yellow, which edges the shared pink fill in two colours.
        Box(
            modifier = Modifier.padding(start = 24.dp, top = 36.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = stringResource(StringIds.matchRetentionTitle),
                style = TextStyle(
                    color = Color(0xFFE63C91),
                    fontSize = 37.92.sp,
                    fontWeight = FontWeight.Black,
                    shadow = Shadow(
                        color = Color(0xFF5900FF),
                        offset = Offset(4.8f, 1.2f),
                        blurRadius = 0f
                    ),
                ),
            )
            Text(
                text = stringResource(StringIds.matchRetentionTitle),
                style = TextStyle(
                    color = Color(0xFFE63C91),
                    fontSize = 37.92.sp,
                    fontWeight = FontWeight.Black,
                    shadow = Shadow(
                        color = Color(0xFFFFE600),
                        offset = Offset(-6f, 1.2f),
                        blurRadius = 0f
                    ),
                ),
            )
        }

        // lineHeight in em scales with the font size, so each line is about 16.8 sp × 1.6 ≈ 26.9
        // sp tall.
        Text(
            text = stringResource(StringIds.matchRetentionMessage),
            modifier = Modifier.padding(start = 24.dp, top = 6.dp),
            color = Color(0xFF333333),
            fontSize = 16.8.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 1.6.em,
        )

        // height comes after both paddings, so 44 dp is the buttons' own height. The row takes 44
        // + 16 + 20 = 80 dp vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp)
                .height(44.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without weight, this pill is as wide as its text plus 16 dp per side. clip comes
            // before background and clickable, so the fill and the touch ripple stay inside the
            // rounded shape. A 100 dp radius exceeds half the 44 dp height, which gives fully
            // round ends.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(100.dp))
                    .background(Color(0xFFF8DCEF))
                    .clickable { onConfirmClick(source, onResult) }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(StringIds.matchRetentionConfirmText),
                    color = Color(0xFFE94FAC),
                    fontSize = 15.36.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // weight(1f) gives this pill all the width left after the confirm pill and the 4.8 dp
            // gap. The gap padding precedes clip, so it stays outside the gradient and the click
            // area.
            Box(
                modifier = Modifier
                    .padding(start = 4.8.dp)
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(100.dp))
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFE95BD2), Color(0xFFE63C78), Color(0xFFEE9764)))
                    )
                    .clickable { onCancelClick(source, onResult) }
                    .padding(horizontal = 19.2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(StringIds.matchRetentionCancelText),
                    color = Color.White,
                    fontSize = 15.36.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

private fun drawBehindDrawable(drawable: Drawable, drawScope: DrawScope) {
    // Bounds are reset on every draw, so the drawable tracks the current size. Float pixel sizes
    // are truncated, for example 906.7 becomes 906.
    drawable.updateBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
    // The drawable is drawn on the Android canvas underlying the Compose draw scope, starting at
    // the column's top-left corner.
    drawable.draw(drawScope.drawContext.canvas.nativeCanvas)
}
