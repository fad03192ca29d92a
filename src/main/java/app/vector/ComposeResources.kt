package app.vector

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Recomposes with the newly resolved string whenever the configuration changes.
 */
@Composable
fun stringResource(id: Int): String = currentResources().getString(id)

@Composable
private fun currentResources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}
