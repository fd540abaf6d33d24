package app.progress

/** A progress view's hold on the controller whose progress it shows. */
class ProgressControl(@JvmField val controller: Any)
