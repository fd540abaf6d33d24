package app.webview

class ResultMatcher(val expected: String, val mode: Int) : (Any) -> Any {

    override fun invoke(result: Any): Any {
        when (mode) {
            // Compares a value taken from the map with the expected string
            0 -> {
                val map = result as Map<*, *>
                return w6.l_2.Z(map.values) == expected
            }
            1 -> {
                val map = result as Map<*, *>
                return w6.l_2.Z(map.values) == expected
            }

            else -> {
                J0.r_2.c(result as J0.i_2, expected)
                J0.r_2.d(result, 5)
                return Unit
            }
        }
    }
}
