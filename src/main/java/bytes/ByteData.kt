package bytes

import java.security.MessageDigest

/** okio's immutable byte string, with the members its internal callers use. */
class ByteData(val data: ByteArray) {
    /**
     * getInstance throws NoSuchAlgorithmException for an unknown name. SHA-256, for example, gives
     * a new 32-byte value.
     */
    fun digest(algorithm: String): ByteData = ByteData(MessageDigest.getInstance(algorithm).digest(data))

    companion object {
        @JvmField
        val EMPTY = ByteData(ByteArray(0))
    }
}

/** okio's base64 alphabet. */
object Base64Maps {
    @JvmField
    val BASE64: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
