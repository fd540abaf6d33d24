/*
 * Renders a one-button alert through restartable, with a fixed key and an ArgsInvoker that holds
 * the call's arguments.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.web.ArgsInvoker
import app.web.restartable
import app.webview.WebViewController

/** The app's dialogs, in compiled (explicit composer) form. */
object Dialogs {
    /** A message with a title and one button that closes it. */
    @JvmStatic
    fun messageDialog(controller: WebViewController, title: String, message: String, button: String, composer: Composer, changed: Int) =
        composer.restartable(-1650431053, ArgsInvoker(controller, title, message, button, changed, 2)) {
            // The flag is remembered, so it survives recomposition; it starts true each time the
            // dialog enters composition.
            var open by remember { mutableStateOf(true) }
            // Once a dismissal or the button sets it false, the dialog leaves composition and does
            // not reopen while this call stays composed.
            if (open) {
                AlertDialog(
                    onDismissRequest = { open = false },
                    confirmButton = { TextButton(onClick = { open = false }) { Text(button) } },
                    title = { Text(title) },
                    text = { Text(message) }
                )
            }
        }
}
