/*
 * Builds one font family from bundled font resources keyed by weight and italic style. It also
 * builds a Material 3 Typography that overrides only bodyLarge, with bold dark grey text in that
 * family; every other style keeps the Material default. AppTypography hands out this one shared
 * instance.
 */
package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.resources.ExtraIds

/**
 * Compose picks a font from this family by the weight and style that a text style asks for.
 */
val fontFamily = FontFamily(
    Font(ExtraIds.fontRegular, FontWeight.Normal),
    Font(ExtraIds.fontMedium, FontWeight.Medium),
    Font(ExtraIds.fontSemiBold, FontWeight.SemiBold),
    Font(ExtraIds.fontBold, FontWeight.Bold),
    Font(ExtraIds.fontBoldItalic, FontWeight.Bold, FontStyle.Italic),
    Font(ExtraIds.fontBlack, FontWeight.Black),
    Font(ExtraIds.fontBlackItalic, FontWeight.Black, FontStyle.Italic),
)

val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF333333)
    )
)

/**
 * The app's Compose typography, for MaterialTheme.
 */
object AppTypography {
    // Both methods return the same top-level instance, and neither builds a new Typography.
    fun getTypography(): Typography = typography

    fun create(): Typography = typography
}
