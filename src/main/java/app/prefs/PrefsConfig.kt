/*
 * Bundles a context, a name, an open-helper callback and two flags as one value.
 */
package app.prefs

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper

class PrefsConfig(
  val context: Context?,
  val name: String?,
  val callback: SupportSQLiteOpenHelper.Callback,
  val dismissible: Boolean,
  val retryable: Boolean
)
