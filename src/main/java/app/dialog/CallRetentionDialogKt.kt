/*
 * Draws a fixed-size dialog: a stretched background image, with a title and two actions stacked at
 * the bottom. Both actions report through the single `clickAction` callback, so the caller tells
 * them apart only by the Boolean. The gradient pill button passes `false` through `onCancelClick`,
 * and the plain text link below it passes `true` through `onConfirmClick`. The composable keeps no
 * state of its own; closing the dialog is left to whoever handles the callback.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.resources.StringIds
import app.resources.WidgetIds

@Composable
fun MatchRetentionDialogContent(clickAction: (Boolean) -> Unit) {
    // The background image uses FillBounds on exactly this box, so changing either dimension
    // stretches the artwork instead of cropping it.
    val dialogWidth = 290.88.dp
    val dialogHeight = 285.12.dp
    Box(
        modifier = Modifier.size(width = dialogWidth, height = dialogHeight)
    ) {
        Image(
            painter = painterResource(WidgetIds.dialogBackground),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The column wraps its content and sits at the bottom edge, 14dp above it. The space above
        // the column is left showing the background image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 48.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringIds.dialogTitle),
                color = Color(0xFF333333),
                fontSize = 16.8.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em
            )
            // Clip comes before background and clickable, so both the gradient and the ripple
            // follow the pill outline. A 100dp radius exceeds half of the 35.52dp height, which
            // makes the ends fully round.
            Box(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .height(35.52.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFF85EF0),
                                Color(0xFF6871E4)
                            )
                        )
                    )
                    .clickable {
                        // Tapping the prominent gradient button reports false to the caller.
                        onCancelClick(clickAction)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.primaryActionText),
                    color = Color.White,
                    fontSize = 13.44.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Text(
                text = stringResource(StringIds.secondaryActionText),
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .clickable {
                        // Tapping the text link reports true to the caller.
                        onConfirmClick(clickAction)
                    }
                    // Padding 需要在 clickable 之后, 这样实现的效果是 Ripple 效果会大一圈
                    .padding(vertical = 6.dp, horizontal = 16.dp),
                color = Color(0xFF9AA4E9),
                fontSize = 13.44.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Maps the gradient button's tap to false.
 */
private fun onCancelClick(
    clickAction: (Boolean) -> Unit
) {
    clickAction.invoke(false)
}

/**
 * Maps the text link's tap to true.
 */
private fun onConfirmClick(
    clickAction: (Boolean) -> Unit
) {
    clickAction.invoke(true)
}
