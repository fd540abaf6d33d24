package callbacks

/** Told of index changes. */
interface IndexCallbacks {
    fun onTabChanged(index: Int)
    fun onIndexSelected(index: Int)
}
