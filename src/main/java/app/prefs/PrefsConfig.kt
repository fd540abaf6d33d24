package app.prefs

import android.content.Context

import app.storage.StorageCallback

/**
 * Context and name may be null; callback is always required.
 */
class PrefsConfig(
  val context: Context?,
  val name: String?,
  val callback: StorageCallback,
  val dismissible: Boolean,
  val retryable: Boolean
)
