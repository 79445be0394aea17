/*
 * Shows a recommendation dialog as a Compose layout and lets the user follow the caller or start a
 * call to them. A photo card, a name and age row, and a bottom panel are stacked with fixed dp
 * sizes. `isBusy` chooses the title and which analytics events are logged. The local `isChecked`
 * state is shared by the follow button and the dismiss paths. A successful follow request sets it
 * to true, which removes the follow button and widens the call button. Every exit path passes the
 * state's value at that moment to `onDismiss`, so the host learns whether the caller ended up
 * followed.
 */
package app.dialog

import io.common.ext.currentFragmentActivity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.call.CallLauncher
import app.chat.tasks.UserActions
import app.image.AvatarImage
import app.image2.thumbnail750
import app.model.BaseResponse
import app.model.CallSource
import app.network.ApiException
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.AreaCache
import com.star.moki.model.CallInfo
import com.star.moki.model.Caller
import io.common.ext.getAge
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds the whole dialog body for one caller. `isBusy` switches the title text and the analytics
 * event names. `onDismiss` is called with the follow state whenever the dialog should close.
 * `isChecked` starts from `caller.follow`, and a null value counts as not followed. Because it is
 * remembered with `caller` as the key, passing a different caller resets it from that caller's own
 * `follow` field.
 */
@Composable
fun RecommendFollowDialogContent(caller: Caller, isBusy: Boolean, onDismiss: (Boolean) -> Unit) {
    // Trạng thái đã theo dõi caller
    var isChecked by remember(caller) { mutableStateOf(caller.follow ?: false) }

    // The `Unit` key makes this effect run once when the dialog enters composition. Later
    // recompositions do not run it again, such as the one after a follow succeeds. So the popup
    // impression event is logged once per showing. If `isBusy` changes while the dialog stays on
    // screen, no second event is sent.
    LaunchedEffect(Unit) {
        if (isBusy) {
            AnalyticsTracker.trackBusyRecomdPop(caller.userId.toString())
        } else {
            AnalyticsTracker.trackPaidCallEndRecomPop(caller.userId.toString())
        }
    }

    // --- Bắt đầu giao diện UI ---
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Container chính (xem như là Dialog)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Holds every part of the dialog at a fixed 292.8dp width, centred horizontally, from
            // top to bottom. The parts are the title, the stacked card area and the dismiss text.
            Column(
                modifier = Modifier.width(292.8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // --- TIÊU ĐỀ ---

                val density =
                    LocalDensity.current.density // Lấy mật độ màn hình hiện tại

                // The style is remembered without keys, so it is built once with the density read
                // on first composition. `Shadow.blurRadius` is in pixels, so 5.28 is scaled by
                // density to act like dp. For example, density 3.0 gives a blur of 15.84px.
                val titleStyle = remember {
                    TextStyle(
                        color = Color.White,
                        fontSize = 24.48.sp,
                        fontWeight = FontWeight.Black,
                        shadow = Shadow(
                            color = Color(0xFFBA37FF),
                            offset = Offset.Zero,
                            blurRadius = 5.28f * density
                        )
                    )
                }

                // A busy-state popup uses the `PaidNextTitle` string, and every other case uses
                // `RecommendTitle`.
                val title = if (isBusy) {
                    stringResource(StringIds.PaidNextTitle)
                } else {
                    stringResource(StringIds.RecommendTitle)
                }
                // Limited to one line, so a long localized title is cut with an ellipsis instead
                // of pushing the card area down.
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle,
                )

                // --- NỀN POLAROID ---
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The card background starts 120dp down and is 321.66dp tall, so its bottom
                    // edge is at 441.66dp. On a screen tall enough for that, the enclosing Box
                    // takes its height from it. The bottom panel is 164.96dp tall and
                    // bottom-aligned, so its top sits at 276.70dp. That overlaps the lower 81.86dp
                    // of the 358.56dp photo frame. This is close to the 80dp bottom padding given
                    // to the name and age column.
                    Box(
                        modifier = Modifier
                            .padding(top = 120.dp)
                            .size(width = 294.72.dp, height = 321.66.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // `FillBounds` stretches the background to the exact box size and ignores
                        // the image's aspect ratio.
                        Image(
                            painter = painterResource(WidgetIds.cardBackground),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    // --- KHUNG ẢNH CALLER ---
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(width = 273.6.dp, height = 358.56.dp)
                            .border(4.32.dp, Color.White, RoundedCornerShape(22.08.dp))
                            .clip(RoundedCornerShape(22.08.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Ảnh đại diện caller
                        AvatarImage(
                            url = thumbnail750(caller.userHeader),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Gray),
                            contentScale = ContentScale.Crop
                        )

                        // --- THÔNG TIN CALLER CHỒNG LÊN ẢNH ---
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 6.dp)
                                .padding(bottom = 80.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Tên
                            Text(
                                text = caller.nickName ?: "",
                                color = Color.White,
                                fontSize = 19.2.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // Lays out the age icon, a dot, the age, a divider, the flag and the
                            // country name in a single line under the nickname. The age comes from
                            // wrapping `caller.birthday` in a `java.util.Date` and passing it to
                            // `getAge`.
                            Row(
                                modifier = Modifier.padding(top = 10.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Icon
                                Image(
                                    painter = painterResource(WidgetIds.ageIcon),
                                    contentDescription = "",
                                    modifier = Modifier.size(16.43.dp),
                                    contentScale = ContentScale.Inside
                                )

                                // Chấm trắng
                                Box(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .size(4.32.dp)
                                        .background(Color.White, RoundedCornerShape(100.dp))
                                )

                                // Tuổi
                                Text(
                                    text = getAge(Date(caller.birthday)).toString(),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = Color.White, fontSize = 14.4.sp, fontWeight = FontWeight.Bold
                                )

                                // Vạch trắng
                                Box(
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .size(width = 1.44.dp, height = 12.48.dp)
                                        .background(Color.White)
                                )

                                // Cờ quốc gia (Flag)
                                Box(
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .size(20.dp, 14.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Keyed on `caller`, so the flag lookup and bitmap conversion
                                    // run once per caller, not on every recomposition. A null
                                    // country gives null. So does a drawable that is not a
                                    // `BitmapDrawable`, because the safe cast `as?` yields null
                                    // for any other drawable type.
                                    val flagBitmap = remember(caller) {
                                        caller.country?.let { country ->
                                            val drawable = AreaCache.getFlagDrawable(country) as? BitmapDrawable
                                            drawable?.bitmap?.asImageBitmap()
                                        }
                                    }
                                    // The flag image is drawn only when a bitmap was found. The
                                    // 20×14dp box still keeps its space, so the country text stays
                                    // in the same place either way.
                                    flagBitmap?.let { bitmap ->
                                        Image(
                                            bitmap = bitmap,
                                            contentDescription = "",
                                            modifier = Modifier.fillMaxSize(),
                                            contentScale = ContentScale.Inside
                                        )
                                    }
                                }

                                // Quốc gia (Text Country)
                                Text(
                                    text = caller.country ?: "",
                                    modifier = Modifier.padding(start = 10.dp),
                                    color = Color.White,
                                    fontSize = 14.4.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }

                    // Bong bóng đè lên trên nền chính (bottomCenter)
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .size(294.72.dp, 164.96.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Stretched to the panel's full 294.72×164.96dp box like the card
                        // background. The description and the buttons are drawn on top of it.
                        Image(
                            painter = painterResource(WidgetIds.bottomPanelBackground),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // The description is laid out from the top of the panel with 32dp top
                        // padding. The button row is aligned to the bottom, so a long description
                        // can only grow toward the buttons.
                        Text(
                            text = stringResource(StringIds.RecommendDescription),
                            modifier = Modifier
                                .padding(top = 32.dp)
                                .padding(horizontal = 20.dp),
                            color = Color(0xFF5E3C93),
                            fontSize = 13.92.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            lineHeight = 1.4.em
                        )

                        // --- NỘI DUNG CUỐI CÙNG ---
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = if (!isChecked) 8.dp else 48.dp)
                                .padding(bottom = 10.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The follow button is composed only while `isChecked` is false. Once
                            // it turns true, this branch leaves composition. The row's horizontal
                            // padding then changes from 8dp to 48dp, and the call button, with
                            // weight 1, takes all the remaining width. For a panel W dp wide, two
                            // buttons each get (W − 16 − 4) / 2, and one alone gets W − 96. With W
                            // = 300, that is 140dp each, then 204dp for the call button.
                            if (!isChecked) {
                                // Khu vực nút Follow
                                val scope = rememberCoroutineScope()
                                // The context is needed only to load the platform `Drawable`
                                // below. Compose painters are not used for this background.
                                val context = LocalContext.current
                                // Remembered so one `Drawable` instance is reused on every draw.
                                // The `!!` throws a NullPointerException during composition if
                                // `getDrawable` returns null for this resource.
                                val backgroundFollow: Drawable = remember {
                                    ContextCompat.getDrawable(context, WidgetIds.followButtonBackground)!!
                                }
                                // Both buttons use `weight(1f)` so they share the row width
                                // equally. `drawBehind` resets the drawable's bounds to the
                                // current box size before each draw, so the background follows any
                                // width change. Setting `indication` to null removes the press
                                // ripple.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(51.84.dp)
                                        .drawBehind { backgroundFollow.updateBounds(0, 0, size.width.toInt(), size.height.toInt()); backgroundFollow.draw(drawContext.canvas.nativeCanvas) }
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // The click source is tagged by `isBusy`, so follow
                                            // taps from the busy popup can be told apart from
                                            // those after a call ends. Both events are sent on
                                            // every tap, before the request is made.
                                            AnalyticsTracker.trackFollowClick(
                                                caller.userId.toString(),
                                                if (isBusy) CallEventSource.BusyRecomd else CallEventSource.ShortRecomd
                                            )
                                            AnalyticsTracker.trackPaidCallEndRecomFollow(caller.userId.toString())
                                            // The network call runs on `Dispatchers.IO` in a scope
                                            // remembered inside this branch. The scope is
                                            // cancelled when the follow button leaves composition
                                            // or the dialog is removed. Writing `isChecked` here
                                            // updates snapshot state, and the next recomposition
                                            // hides the button.
                                            scope.launch(Dispatchers.IO) {
                                                val result = UserActions().followUser(caller.userId.toString())
                                                // Only a `BaseResponse` whose `success` is exactly
                                                // true marks the caller as followed. A false or null
                                                // `success`, or a result of any other type, leaves
                                                // the button visible so it can be tapped again.
                                                // Exceptions from `followUser` are not caught in
                                                // this block.
                                                if ((result as? BaseResponse)?.success == true) {
                                                    isChecked = true
                                                }
                                            }
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Fixed icon size. `FillBounds` scales the image to exactly
                                    // these dimensions.
                                    val imageModifier = Modifier.size(17.76.dp, 18.24.dp)
                                    // `offset` moves the icon and label up 3dp when drawn without
                                    // changing their measured position. That keeps them centred on
                                    // the visible face of the button background, not on its full
                                    // height.
                                    Row(
                                        modifier = Modifier.offset(y = (-3).dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(WidgetIds.followIcon),
                                            contentDescription = "",
                                            modifier = imageModifier,
                                            contentScale = ContentScale.FillBounds
                                        )
                                        Text(
                                            text = stringResource(StringIds.Follow),
                                            modifier = Modifier.padding(start = 8.dp),
                                            color = Color.White,
                                            fontSize = 15.84.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                                // A 4dp gap between the two buttons, present only while the follow
                                // button is shown.
                                Box(modifier = Modifier.width(4.dp))
                            }

                            // Khu vực nút Call (Recommend)
                            val context = LocalContext.current
                            // Loaded and remembered the same way as the follow background. It is
                            // outside the `if`, so the call button keeps its drawable across
                            // follow state changes.
                            val backgroundRecommend: Drawable = remember {
                                ContextCompat.getDrawable(context, WidgetIds.callButtonBackground)!!
                            }
                            // The call button's width comes from the shared row. It is half the
                            // space next to the follow button, or the full padded width once the
                            // caller is followed.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(51.84.dp)
                                    .drawBehind { backgroundRecommend.updateBounds(0, 0, size.width.toInt(), size.height.toInt()); backgroundRecommend.draw(drawContext.canvas.nativeCanvas) }
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // Different impression flows log different call-tap
                                        // events. The busy popup and the call-end popup are
                                        // counted separately.
                                        if (isBusy) {
                                            AnalyticsTracker.trackBusyRecomdCall(caller.userId.toString())
                                        } else {
                                            AnalyticsTracker.trackPaidCallEndRecomVideo(caller.userId.toString())
                                        }
                                        // Starts a call to this caller from the current
                                        // `FragmentActivity`, tagged as a recommendation. The
                                        // callbacks read `isChecked` when they run, not when the
                                        // tap happened. So a follow that finishes while the call
                                        // is starting is still reported. On success the dialog is
                                        // dismissed. On error it is dismissed unless the error is
                                        // an `ApiException` with code "40001", in which case the
                                        // dialog stays open.
                                        CallLauncher.startCall(
                                            currentFragmentActivity(),
                                            caller.userId.toString(),
                                            CallSource.Recommend,
                                            CallEventSource.RecomacPop,
                                            CallEndRecommendType.CallEndRecommend,
                                            success = { _: CallInfo ->
                                                onDismiss(isChecked)
                                            },
                                            error = { t: Throwable ->
                                                if (!(t is ApiException && t.code == "40001")) {
                                                    // Every error except that one `ApiException` case
                                                    // closes the dialog, passing the current follow
                                                    // state.
                                                    onDismiss(isChecked)
                                                }
                                            }
                                        )
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    modifier = Modifier.offset(y = (-3).dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The call icon gets its own fixed, non-square size, stretched
                                    // with `FillBounds` to exactly those dimensions.
                                    Image(
                                        painter = painterResource(WidgetIds.callIcon),
                                        contentDescription = "",
                                        modifier = Modifier.size(width = 21.61.dp, height = 13.77.dp),
                                        contentScale = ContentScale.FillBounds
                                    )
                                    // Same text styling as the follow label, so the two buttons
                                    // look alike when both are shown.
                                    Text(
                                        text = stringResource(StringIds.Call),
                                        modifier = Modifier.padding(start = 8.dp),
                                        color = Color.White,
                                        fontSize = 15.84.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                    }
                }

                // Nút đóng
                Text(
                    text = stringResource(StringIds.Dismiss),
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .clickable {
                            // The close event is the call-end one for both the busy and call-end
                            // popups. Unlike the other events here, it does not branch on
                            // `isBusy`.
                            AnalyticsTracker.trackPaidCallEndRecomClose(caller.userId.toString())
                            // Passes the current follow state, so the host can tell whether a
                            // follow succeeded while the dialog was open.
                            onDismiss(isChecked)
                        }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color(0xFFD6D6D6),
                    fontSize = 17.28.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
