/*
 * Shows a bottom-anchored dialog for picking a payment method for a product, built on
 * AnimatedDialog. The dialog has a header with a close button, the product's formatted price, a
 * list of payment entries built from chargeMode, an optional "show more" row and a confirm button.
 * Selection, expansion and the last result live in remembered Compose state that belongs to this
 * composable. The close button hands RechargeType.NONE to the dialog, and the confirm button hands
 * RechargeType.POLYMER with the selected AppInfo. A dismiss result that is not an AppPayment
 * becomes NONE before it reaches onDismissRequest.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.WidgetIds
import app.resources.StringIds
import app.model.ChargeMode
import app.model.Product
import app.chat.tasks.AppInfo
import app.chat.tasks.AppPayment
import app.chat.tasks.RechargeType
import app.widget.debounceClickable
import app.image.AvatarImage
import app.image2.resolveImageUrl

/** Whether a recharge dialog is currently on screen. */
var dialogShowing = false

/**
 * Renders the picker for product with the entries produced by chargeMode. A null chargeMode gives
 * an empty list. onDismissRequest always receives an AppPayment, never a null or foreign value,
 * because of the cast fallback at the end.
 */
@Composable
fun SelectRechargeDialog(
    product: Product,
    chargeMode: ChargeMode?,
    onDismissRequest: (AppPayment) -> Unit
) {
    // Keyed on Unit, so the flag is raised once when the dialog enters composition and cleared
    // when it leaves, whichever exit path removed it.
    DisposableEffect(Unit) {
        dialogShowing = true
        onDispose { dialogShowing = false }
    }

    // expanded only ever goes from false to true here, so once the full list is shown it stays
    // shown for this dialog instance.
    var expanded by remember { mutableStateOf(false) }
    // Holds the last value passed to dialog.accept; both buttons overwrite it immediately before
    // accepting.
    var currentState by remember { mutableStateOf(AppPayment(RechargeType.NONE)) }
    // Starts null and is filled by the LaunchedEffect below. After that, only row taps assign it,
    // and always to an element of items.
    var selected by remember { mutableStateOf<AppInfo?>(null) }

    // Built once per dialog instance because remember has no key; a different chargeMode passed on
    // a later recomposition does not rebuild the list.
    val items = remember {
        chargeMode?.buildItems() ?: arrayListOf()
    }

    // Picks the first entry as the default. If items is empty, selected stays null and the confirm
    // button sends POLYMER with a null AppInfo. Because it re-runs whenever selected changes, it
    // fills in a default again should selected ever become null.
    LaunchedEffect(selected) {
        if (selected == null && items.isNotEmpty()) selected = items.first()
    }

    AnimatedDialog(
        AppPayment(RechargeType.NONE),
        position = DialogPosition.Bottom,
        content = { dialog ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(Color.White)
            ) {
                // navigationBarsPadding keeps the confirm button above the system navigation bar;
                // the white rounded Box behind it still reaches the bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(bottom = 10.dp)
                        .padding(horizontal = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                    ) {
                        Text(
                            text = stringResource(StringIds.selectRechargeTitle),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF666666),
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        )
                        Image(
                            painter = painterResource(WidgetIds.closeIcon),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(24.dp)
                                .clip(CircleShape)
                                .align(Alignment.TopEnd)
                                .debounceClickable {
                                    // Closing explicitly reports NONE, the same value the dismiss
                                    // fallback uses, so callers see one "no payment" result either
                                    // way.
                                    currentState = AppPayment(RechargeType.NONE)
                                    dialog.accept(currentState)
                                }
                        )
                    }

                    Spacer(modifier = Modifier.size(4.dp))

                    Text(
                        text = product.formatPrice(),
                        color = Color(0xFF333333),
                        style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    )

                    Spacer(modifier = Modifier.size(28.dp))

                    // Collapsed, the list shows at most four entries. With 6 items, indices 0–3
                    // are shown until "show more" is tapped, then all 6.
                    val displayedItems = if (expanded) items else items.take(4)
                    val windowInfo = LocalWindowInfo.current
                    val density = LocalDensity.current

                    // Worked cap: a 2000 px tall window at density 2.5 gives 1000 px, which is 400
                    // dp. A longer expanded list scrolls inside that height.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            // The list takes at most half of the window height.
                            .heightIn(max = with(density) { (windowInfo.containerSize.height * 0.5f).toDp() }),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            items(displayedItems.size) { index ->
                                val item = displayedItems[index]
                                // clip comes before debounceClickable and background, so both the
                                // touch area and the pale fill follow the pill shape.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(62.dp)
                                        .clip(CircleShape)
                                        .debounceClickable { selected = item }
                                        .background(Color(0xFFF0F4FC))
                                        .padding(horizontal = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    AvatarImage(
                                        url = item.payment.payIcon?.resolveImageUrl(),
                                        contentDescription = "",
                                        modifier = Modifier.size(28.dp).clip(CircleShape)
                                    )

                                    // weight(1f) lets the name take the leftover width so the
                                    // indicator on the right stays at the row's end.
                                    Text(
                                        modifier = Modifier.padding(horizontal = 8.dp).weight(1f),
                                        text = "" + item.payment.payName,
                                        color = Color(0xFF333333),
                                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                                    )

                                    // Selection is matched by payName, not by object identity, so
                                    // entries sharing a payName show as selected together.
                                    if (selected?.payment?.payName == item.payment.payName) {
                                        Box(
                                            modifier = Modifier.size(24.dp).background(Color(0xFFFF6681), CircleShape),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Image(
                                                modifier = Modifier.size(9.dp),
                                                painter = painterResource(WidgetIds.checkIcon),
                                                contentDescription = ""
                                            )
                                        }
                                    } else {
                                        // Unselected marker: an empty circle with a 2 dp grey
                                        // outline, the same 24 dp size as the filled selected
                                        // marker, so rows do not shift when the selection changes.
                                        Box(
                                            modifier = Modifier
                                                .size(24.dp)
                                                .background(Color.Transparent, CircleShape)
                                                .border(2.dp, Color(0xFFC3CACE), CircleShape),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                        }
                                    }

                                }
                            }
                        }
                    )

                    // Shown only while more than four entries exist and the list is still
                    // collapsed. With exactly four entries, there is nothing hidden and no toggle.
                    if (items.size > 4 && !expanded) {
                        Spacer(modifier = Modifier.size(24.dp))
                        Row(
                            modifier = Modifier.debounceClickable {
                                // Only changes how many entries displayedItems shows; selected is
                                // kept as it was.
                                expanded = true
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                stringResource(StringIds.showMore),
                                color = Color(0xFFA5A5A5),
                                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                            )
                            Image(
                                modifier = Modifier.padding(start = 4.dp).size(16.dp),
                                painter = painterResource(WidgetIds.expandArrow),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(Color(0xFFA5A5A5))
                            )
                        }
                    }

                    // Fixed gap before the confirm button, whether or not the "show more" row is
                    // present.
                    Spacer(modifier = Modifier.size(30.dp))

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(62.dp)
                            .clip(CircleShape)
                            .debounceClickable {
                                // Captures selected as it is at tap time. The LaunchedEffect has
                                // already defaulted it to the first entry when items is non-empty.
                                currentState = AppPayment(RechargeType.POLYMER, selected)
                                dialog.accept(currentState)
                            }
                            .background(Color(0xFFFFBA26)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is the only child; the yellow pill and its clipped click area
                        // come from the Box modifiers above.
                        Text(
                            text = stringResource(StringIds.confirmPay),
                            color = Color.White,
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        )
                    }
                }
            }
        },
        onDismissRequest = { onDismissRequest(it as? AppPayment ?: AppPayment(RechargeType.NONE)) }
    )
}
