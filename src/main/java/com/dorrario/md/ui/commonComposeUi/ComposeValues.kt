package com.dorrario.md.ui.commonComposeUi

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The Compose screens' view of CommonColors, CommonDimens and CommonTypography: the same values as
// Compose types (Color, Dp, TextUnit, TextStyle), under the names the screens use.

/** Heading text: medium weight, primary colour. */
val headingStyle: TextStyle get() = CommonTypography.getHeadingStyle().textStyle

/** Body text: primary colour. */
val bodyStyle: TextStyle get() = CommonTypography.getBodyStyle().textStyle

/** Caption text: surface colour. */
val captionStyle: TextStyle get() = CommonTypography.getCaptionStyle().textStyle

/** CommonColors as Compose colours. */
object ComposeColors {
    val primaryColor = Color(CommonColors.INSTANCE.primaryColor.toULong())
    val surfaceColor = Color(CommonColors.INSTANCE.surfaceColor.toULong())
    val accentColor = Color(CommonColors.INSTANCE.accentColor.toULong())
    val secondaryTextColor = Color(0xFF6E6E6E)
    val buttonTextColor = Color.White
}

/** CommonDimens as Compose sizes. */
object ComposeDimens {
    val space0 = CommonDimens.INSTANCE.space0.dp
    val space4 = CommonDimens.INSTANCE.space4.dp
    val space8 = CommonDimens.INSTANCE.space8.dp
    val space16 = CommonDimens.INSTANCE.space16.dp
    val space24 = CommonDimens.INSTANCE.space24.dp
    val space32 = CommonDimens.INSTANCE.space32.dp
    val dialogTextSize = CommonDimens.INSTANCE.textSize14.toInt().sp
}
