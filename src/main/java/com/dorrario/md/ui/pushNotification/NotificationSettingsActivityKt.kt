/*
 * Supplies two small Compose buttons for the notification settings UI, each forwarding its click
 * to the caller's lambda.
 */
package com.dorrario.md.ui.pushNotification

import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorrario.md.R
import com.dorrario.md.ui.commonComposeUi.ComposeColors as CommonColors

@Composable
fun OkButton(onClick: () -> Unit) {
        Button(onClick = onClick) {
                Text("OK", color = CommonColors.buttonTextColor)
        }
}

@Composable
fun InfoIconButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
                // The second argument is the icon's content description, read out by accessibility
                // services.
                Icon(painterResource(R.drawable.ic_info_black), "InfoView Vector")
        }
}
