package app.auth

import android.webkit.HttpAuthHandler

/** A page's HTTP authentication request, answered through its handler. */
class AuthRequest(@JvmField val handler: HttpAuthHandler?)
