package app.widget

/** The name the recovered sources use for appcompat's edit text. */
typealias ContentEditText = androidx.appcompat.widget.AppCompatEditText
