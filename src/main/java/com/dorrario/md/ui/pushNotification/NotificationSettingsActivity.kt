/*
 * Shows the push notification settings screen in Compose, with the settings themselves held in the
 * activity's view model. onCreate sets the content and then asks the view model to load settings.
 * The screen collects the view model's settings state and draws a toolbar, a title and one row per
 * item. Each row's switch reports its position and new value back to the view model. One row,
 * matched by name, gets an info icon that opens a dialog, and a link in that dialog replaces the
 * whole screen with an embedded FAQ web view. Both flags are plain remembered state, so they reset
 * when the activity is recreated.
 */
package com.dorrario.md.ui.pushNotification

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.ViewDataBinding
import com.dorrario.md.R
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.commonComposeUi.ComposeColors as CommonColors
import com.dorrario.md.ui.commonComposeUi.ComposeDimens as CommonDimens
import com.dorrario.md.ui.commonComposeUi.ToolBarWithBack
import com.dorrario.md.ui.commonComposeUi.bodyStyle
import com.dorrario.md.ui.commonComposeUi.captionStyle
import com.dorrario.md.ui.commonComposeUi.headingStyle
import settings.PushSettingItem
import settings.SettingsState

class NotificationSettingsActivity : BaseActivity<ViewDataBinding, NotificationSettingsViewModel>() {

    override fun getViewModelClass() = NotificationSettingsViewModel::class.java

    override fun getLayoutId(): Int? = null  // No XML layout; Compose handles UI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainViewContent()
        }
        // Loading is requested after setContent, so the first composition renders whatever state
        // the view model holds before this call. While that state is Loading, the list area stays
        // empty.
        viewModel.loadSettings()
    }

    @Composable
    fun MainViewContent() {

        // WebView for showing FAQ
        var showFaqWebView by remember { mutableStateOf(false) }

        // When this flag is true, the web view replaces the toolbar and list entirely. It is set
        // to true only by the FAQ link inside the info dialog, passed down through
        // NotificationSettingsItem.
        if (showFaqWebView) {
            FaqWebView()
        } else {

            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // The back arrow finishes the activity, including while the list is shown.
                ToolBarWithBack(
                    title = stringResource(R.string.push_notification),
                    backButtonCallBack = {
                        finish()
                    }
                )

                PageTitle()

                NotificationSettingsItem(
                    openFaqWebView = {
                        showFaqWebView = true
                    }
                )
            }
        }
    }

    @Composable
    private fun PageTitle() {
        Text(
            text = stringResource(R.string.notification_settings_title),
            modifier = Modifier.padding(
                start = CommonDimens.space16,
                end = CommonDimens.space0,
                top = CommonDimens.space24,
                bottom = CommonDimens.space24
            ),
            style = headingStyle
        )
    }

    /**
     * The dialog is composed before the state branch, so it appears whenever its flag is true,
     * whichever settings state is current.
     */
    @Composable
    private fun NotificationSettingsItem(openFaqWebView: () -> Unit) {
        // To show or hide ItolDialog
        val openItolInfoDialog = remember { mutableStateOf(false) }

        ItolInfoDialog(
            openItolInfoDialog = openItolInfoDialog.value,
            onDismiss = {
                openItolInfoDialog.value = false
            },
            openFaqWebView = openFaqWebView
        )

        // Read the settings items
        val settingsState = viewModel.settingsState.collectAsState().value

        // Show on the screen
        when (settingsState) {
            is SettingsState.Loaded -> {
                LazyColumn {
                    // Rows use their index as identity. That same index is what reaches
                    // updateItemChecked, so it must match the item's position in the view model's
                    // list.
                    items(settingsState.items.size) { pos ->

                        val updatedItem =
                            settingsState.items[pos]

                        // The info icon is switched on by comparing the item's name with a
                        // localized string resource. The flag is written onto the item object
                        // itself while composing. Items with any other name keep whatever
                        // hasInfoIcon value they already had.
                        if (updatedItem.name == getString(R.string.itol_notification)) {
                            updatedItem.hasInfoIcon = true
                        }

                        ItemView(
                            settingsItem = updatedItem,
                            OnCheckChanged = { isChecked ->
                                viewModel.updateItemChecked(pos, isChecked)
                            },
                            openItolInfoDialog = {
                                // To show ItolDialog
                                openItolInfoDialog.value = true
                            }
                        )
                    }
                }
            }

            is SettingsState.Error -> {
                // In the error state the list is not drawn. Only the message is shown, as a long
                // toast.
                Toast.makeText(this, settingsState.message, Toast.LENGTH_LONG).show()
            }

            is SettingsState.Loading -> {
                // Startup, showing nothing...
            }
        }
    }

    /**
     * Lays out one settings row in this order: label, optional info button, switch. The switch is
     * controlled by settingsItem.checked. A toggle therefore shows only after the view model
     * publishes a new state in response to OnCheckChanged.
     */
    @Composable
    private fun ItemView(
        settingsItem: PushSettingItem,
        OnCheckChanged: (Boolean) -> Unit,
        openItolInfoDialog: () -> Unit
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = CommonDimens.space16,
                    end = CommonDimens.space16,
                    top = CommonDimens.space24,
                    bottom = CommonDimens.space0
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left after the icon and switch are
            // measured. This pushes those two to the row's end.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = settingsItem.label,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = bodyStyle,
                )
            }

            if (settingsItem.hasInfoIcon) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                ) {
                    IconButton(
                        onClick = {
                            // to show dialog with Itol info
                            openItolInfoDialog()
                        },
                        content = {
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = "info",
                                tint = CommonColors.secondaryTextColor
                            )
                        }
                    )
                }
            }

            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                // Brand red is applied to both the thumb and the track, but only in the checked
                // state. Unchecked colors stay at the library defaults.
                Switch(
                    checked = settingsItem.checked,
                    onCheckedChange = OnCheckChanged,
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Center),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.brand_red),
                        checkedTrackColor = colorResource(R.color.brand_red)
                    )
                )
            }
        }
    }

    /**
     * Draws nothing while the flag is false. The Ok button and an outside tap both call onDismiss,
     * which clears the caller's flag. The FAQ link does not call onDismiss. The dialog disappears
     * anyway, because switching to the web view removes NotificationSettingsItem, and its
     * remembered flag, from composition.
     */
    @Composable
    private fun ItolInfoDialog(
        openItolInfoDialog: Boolean,
        onDismiss: () -> Unit,
        openFaqWebView: () -> Unit
    ) {

        if (openItolInfoDialog) {
            AlertDialog(
                onDismissRequest = {
                    onDismiss()
                },

                confirmButton = {

                    Button(onClick = {

                        onDismiss()

                    }, modifier = Modifier.padding(
                        horizontal = CommonDimens.space8,
                        vertical = CommonDimens.space4
                    ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White
                        ),

                        elevation = ButtonDefaults.elevation(
                            defaultElevation = CommonDimens.space0,
                            pressedElevation = CommonDimens.space0
                        )

                    ) {

                        // The button label is a literal string, not a string resource, so it is
                        // not localized.
                        Text(
                            text = "Ok",
                            color = CommonColors.accentColor,
                            style = captionStyle
                        )

                    }

                },
                text = {

                    ClickableText(
                        text = faqText,
                        style = TextStyle(fontSize = CommonDimens.dialogTextSize),
                        onClick = { offset ->

                            // We check if there is an *URL* annotation attached to the text
                            // at the clicked position
                            faqText.getStringAnnotations(
                                tag = "DriveEzMD Faq",
                                start = offset,
                                end = offset
                            )
                                .firstOrNull()?.let { annotation ->
                                    openFaqWebView()
                                }

                        }
                    )

                },
                modifier = Modifier.padding(
                    horizontal = CommonDimens.space16,
                    vertical = CommonDimens.space32
                )
            )
        }
    }

    /**
     * Built once per activity instance as a property. pushStringAnnotation opens the tagged range
     * and pop closes it, so only the styled link words carry the tag. For example, a click on any
     * character of the link text finds one annotation and opens the FAQ, while a click in the
     * leading sentence finds none and does nothing. The click handler only checks that the tag is
     * present. The address the web view loads is written separately in FaqWebView, so the two must
     * be changed together.
     */
    private val faqText = buildAnnotatedString {
        append("Receiving an ITOL may indicate that your  transponder was not read. For more information on ITOLs, please refer to the FAQs on the ")

        // We attach the FAQ URL as an annotation under the FAQ tag.
        //  Later, we can read it via just the tag
        pushStringAnnotation(
            tag = "DriveEzMD Faq",
            annotation = "https://tollportal.example/faq/"
        )
        // withStyle closes its own style span, so only the link words are colored.
        withStyle(style = SpanStyle(color = CommonColors.accentColor)) {
            append("Toll Portal website")
        }
        // Closes the annotation pushed above. Without it, the tag would cover anything appended
        // after this point.
        pop()
    }

    /**
     * Embeds a platform WebView that fills a scaffold. The factory runs when the AndroidView
     * enters composition, so the page is created and loaded then, not on each recomposition.
     */
    @Composable
    fun FaqWebView() {

        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            content = {
                AndroidView(
                    factory = {
                        WebView(this@NotificationSettingsActivity).apply {
                            // A plain WebViewClient keeps link navigation inside this WebView
                            // rather than handing it to another app.
                            webViewClient = WebViewClient()
                            loadUrl("https://tollportal.example/faq/")
                        }
                    }
                )
            }
        )
    }

}
