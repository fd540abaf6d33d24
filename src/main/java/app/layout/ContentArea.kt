package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padded area a screen's content sits in. */
fun Modifier.contentArea(): Modifier = this.padding(16.dp)
