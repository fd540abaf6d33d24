package app.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class AdSettings(
    val rules: List<AdRule?>? = null
)

/** Shows an ad of adType (BANNER, FULLSCREEN, REWARD) on pages whose URL matches urlPattern. */
@Serializable
data class AdRule(
    val urlPattern: String? = null,
    val pageMode: String? = null,
    val adType: String? = null,
    val position: String? = null,
    val adId: String? = null,
    val delaySeconds: Int? = null
)

/** A banner place already taken. */
@Serializable
data class AdPlacement(
    val position: String? = null
)

/**
 * A missing items list decodes to null, not an empty list.
 */
@Serializable
data class AdmobAdsConfig(
    val items: List<AdPlacement>? = null
)

@Serializable
data class MetaAdsConfig(
    val data: EnabledData? = null
)
