package app.components

import android.graphics.Color.parseColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import app.webview.WebViewController

/** Keeps a screen's content off the system bars. */
fun Modifier.screenArea(): Modifier = this.systemBarsPadding()

/** A title in large text. */
@Composable
fun LargeTextElement(text: String) {
    Text(text = text, style = MaterialTheme.typography.headlineLarge)
}

/** The social links, each opening its URL, in the accent colour when one is given. */
@Composable
fun SocialLinksSection(socialLinks: List<String>, accentColor: String?) {
    // Read during composition, as a composition local must be.
    val uriHandler = LocalUriHandler.current
    Column {
        // Each link is both the shown text and the URI opened, and an empty list shows nothing. An
        // accentColor that parseColor rejects throws IllegalArgumentException while composing.
        socialLinks.forEach { link ->
            Text(
                text = link,
                color = if (accentColor != null) Color(parseColor(accentColor)) else Color.Unspecified,
                modifier = Modifier.clickable { uriHandler.openUri(link) }
            )
        }
    }
}

/** The settings screen's back action: returns to the previous screen; mode is the merged lambda's case. */
class ViewModelAction(val viewModel: WebViewController, val state: MutableState<*>, val mode: Int) : () -> Unit {
    /**
     * With a null navController this does nothing. popBackStack's result, false on an empty stack,
     * is dropped.
     */
    override fun invoke() {
        viewModel.navController?.popBackStack()
    }
}
