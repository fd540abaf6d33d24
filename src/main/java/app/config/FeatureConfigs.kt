/*
 * Declares the serializable shapes of feature settings read from the app's configuration. Every
 * property is nullable with a null default, so a missing key decodes to null instead of failing.
 * Several configs nest an EnabledData whose flag switches the feature, under differing property
 * names: flagConfig, extras, data and setting. The empty classes declare no fields, so decoding a
 * JSON object that has keys into them depends on the Json instance ignoring unknown keys.
 */
package app.config

import kotlinx.serialization.Serializable

/** The on/off switch of a feature's settings. */
@Serializable
data class EnabledData(
    val enabled: Boolean? = null
)

@Serializable
data class FeatureConfig(
    val flagConfig: EnabledData? = null
)

@Serializable
data class ControlsConfig(
    val extras: EnabledData? = null
)

/** The chat widget's settings. */
@Serializable
data class ConnectData(
    val data: EnabledData? = null
)

@Serializable
data class BgAppAsServiceConfig(
    val data: EnabledData? = null
)

@Serializable
data class DownloadManagerConfig(
    val setting: EnabledData? = null
)

/**
 * Holds its flag directly, not inside EnabledData as the other switches do.
 */
@Serializable
data class CustomBackHandlingConfig(
    val enabled: Boolean? = null
)

@Serializable
data class CookiePersistenceConfig(
    val title: String? = null,
    val items: List<String>? = null
)

/** A request header: its name and the device value (language, device, os, appid, version, platform) it carries. */
@Serializable
data class RequestHeader(
    val key: String? = null,
    val source: String? = null
)

@Serializable
data class InstallReferrerConfig(
    val url: String? = null
)

/**
 * Wraps LaunchConfig one level deeper, so a missing launchConfig key gives null, while a present
 * but empty object gives a LaunchConfig with all fields null.
 */
@Serializable
data class IapLaunchActivityConfig(
    val launchConfig: LaunchConfig? = null
)

/** When the purchase screen opens at launch; durationDays is the trial length. */
@Serializable
data class LaunchConfig(
    val enabled: Boolean? = null,
    val showOnFirstLaunch: Boolean? = null,
    val durationDays: Int? = null
)

@Serializable
data class PurchaseConfig(
    val products: List<String>? = null
)

/**
 * An empty serializable class: it decodes from an object but keeps none of that object's values.
 */
@Serializable
class InAppPurchaseConfig

@Serializable
class RevenueCatConfig

@Serializable
class StripeTapToPayConfig

@Serializable
class OfferCardConfig

@Serializable
class PageConfig

@Serializable
class PanelConfig

@Serializable
class ActionConfig

@Serializable
class CustomUserAgentConfig

@Serializable
class MultiWindowSupportConfig

@Serializable
class OnboardingScreenConfig

@Serializable
class BiometricConfig

@Serializable
class PasscodeConfig

@Serializable
class BluetoothConfig

@Serializable
class BeaconConfig

@Serializable
class BackgroundLocationConfig

@Serializable
class NativeContactsConfig

@Serializable
class BarcodeScanConfig

@Serializable
class AppAutoLaunchConfig

@Serializable
class CustomMediaPlayerConfig

@Serializable
class FirebaseAnalyticsConfig

@Serializable
class FbAnalyticsConfig

@Serializable
class AppsFlyerConfig

@Serializable
class FirebaseNotificationConfig

@Serializable
class NotificationPermissionOnLaunchConfig

@Serializable
class IntercomConfig

@Serializable
class NoInternetData

@Serializable
class AppReviewConfig

@Serializable
class InAppUpdateConfig

@Serializable
class LivePreviewConfig

@Serializable
class SmartTvSupportConfig

@Serializable
class NativeDataStoreConfig

@Serializable
class SocialLoginConfig

@Serializable
class FacebookSocialLoginConfig

@Serializable
class MultiPurposeModalConfig

@Serializable
class SendBirdConfig
