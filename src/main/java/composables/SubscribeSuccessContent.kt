/*
 * Draws a white rounded card with a centred bold title and, 24 dp below it, a full-width yellow
 * pill button whose click invokes dismiss. The composable holds no state, so showing and hiding
 * the card is left to whoever supplies dismiss. Both texts come from string resources, so they
 * follow the current locale.
 */
package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.StringIds
import app.widget.debounceClickable

/**
 * VIP订阅成功: the success message and a confirm button that calls dismiss.
 */
@Composable
fun SubscribeSuccessContent(dismiss: () -> Unit) {
    // The order of these modifiers matters. The first padding leaves a 40 dp horizontal margin
    // outside the card. Clip and background then shape and fill what is left, and the last padding
    // insets the content 24 dp inside the white area. Swapping the two paddings would move the
    // margin inside the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringIds.subscribeSuccess),
            color = Color(0xFF333333),
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A 48 dp height with CircleShape gives fully round ends with a 24 dp radius. Clip comes
        // before background, so the yellow fill takes that pill shape. Taps go through
        // debounceClickable, which is the only route to dismiss in this composable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(CircleShape)
                .debounceClickable { dismiss() }
                .background(Color(0xFFFFBA26)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(StringIds.confirm),
                color = Color.White,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )
        }
    }
}
