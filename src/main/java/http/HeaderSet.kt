package http

/** Header names and values, alternating (OkHttp's Headers, whose constructor is private). */
class HeaderSet(val namesAndValues: Array<String>)
