package com.web2native

/** Holder for the app's auto-launch feature; the controller keeps one when the config asks for it. */
class AppAutoLaunchUtil
