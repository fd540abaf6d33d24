// Stand-in for the chat widget service's SDK: keeps what it is given and shows a plain dialog for the conversation.
package chatwidget

import android.app.Activity
import android.app.AlertDialog

/** The chat widget service's entry point. */
object ChatWidget {
    val values = LinkedHashMap<String, String?>()
    val messages = ArrayList<String?>()

    fun set(key: String, value: String?) {
        values[key] = value
    }

    fun get(key: String): String? = values[key]

    fun send(message: String?) {
        // This only records the message; unlike the real SDK, nothing reaches the chat service.
        messages.add(message)
    }

    fun showConversation(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Chat")
            .setMessage(messages.lastOrNull() ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
