/*
 * Lists each string as tappable text in a column and passes the tapped string back to the caller.
 * An empty list draws an empty column.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The content items, each handed to [onItemClick] when tapped. */
@Composable
fun ContentSection(items: List<String>, onItemClick: (Any?) -> Unit) {
    Column {
        items.forEach { item ->
            Text(text = item, modifier = Modifier.clickable { onItemClick(item) })
        }
    }
}
