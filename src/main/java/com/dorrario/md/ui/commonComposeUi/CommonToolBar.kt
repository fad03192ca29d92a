/*
 * Draws a Material top app bar showing the given title in white on the brand violet background,
 * with a white back-arrow icon as its navigation button. Tapping the icon only invokes
 * backButtonCallBack, so the caller decides what going back means.
 */
package com.dorrario.md.ui.commonComposeUi

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.dorrario.md.R

@Composable
fun ToolBarWithBack(title: String, backButtonCallBack: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = colorResource(id = R.color.white)
            )
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    backButtonCallBack()
                }
            ) {
                // The content description gives screen readers a label for the arrow icon, which
                // has no visible text.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back),
                    tint = Color.White,
                    contentDescription = "back"
                )
            }
        },
        backgroundColor = colorResource(id = R.color.brand_violet)
    )
}
