/*
 * Holds the app's settings as one record of mostly read-only properties, decoded by
 * kotlinx.serialization from keyed data. It covers splash, orientation and system bars,
 * navigation, web view loading and links, downloads and media, ads, analytics, notifications,
 * payments, offline handling and other device features. Nested settings are their own serializable
 * config types, so a single decode fills the whole tree. Every property is nullable and has a
 * default. A missing key gives the default, but a key present with null gives null, so readers
 * must still handle null. Keys match the property names exactly, upper-case ones included, except
 * the few renamed through SerialName.
 */
package app.config

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class AppConfig(
	// 0
	val splashFullScreen: Boolean? = false,
	// 1
	val splashTiming: Int? = null,
	// 2
	val splashHidePercent: Double? = 70.0,
	// 3
	val splash: SplashConfig? = null,
	// 4
	val splashScreenLoadingObserver: Boolean? = false,
	// 5
	val enableForceRenderAfterSplash: Boolean? = false,
	// 6
	val screenOrientation: String? = "PORTRAIT",
	// 7
	val videoOrientation: String? = null,
	// 8
	val systemNavBarColor: String? = "#FFFFFF",
	// 9
	val statusBarColor: String? = "#FFFFFF",
	// 10
	val disableEdgeToEdge: Boolean? = null,
	// 11
	val disableScreenshot: Boolean? = null,
	// 12
	val w2nHeader: W2nHeaderConfig? = null,
	// 13
	val bottomNavigation: BottomNavigationConfig? = null,
	// 14
	@SerialName("SECONDARY_NAVIGATION") @JvmField val secondaryNavigation: SecondaryNavigation? = null,
	// 15
	@SerialName("ADVANCED_BOTTOM_NAVIGATION") val advancedBottomNavigation: AdvancedBottomNavigationConfig? = null,
	// 16
	val sidebarNavigation: SidebarNavigationConfig? = null,
	// 17
	val navigationLoader: NavigationLoaderConfig? = null,
	// 18
	val pageNavigationLoader: Boolean? = false,
	// 19
	val showBottomBarOnKeyboardVisible: Boolean? = null,
	// 20
	val hideAndroidNavigation: Boolean? = false,
	// 21
	val enableExternalScreenNavigation: Boolean? = false,
	// 22
	val websiteLink: String? = "https://site.example",
	// 23
	val testUrl: String? = "https://site.example",
	// 24
	val globalCssString: String? = "",
	// 25
	val globalJsString: String? = null,
	// 26
	val customUserAgent: CustomUserAgentConfig? = null,
	// 27
	val reloadWebsiteContentFlag: Boolean? = false,
	// 28
	val restoreWebViewOnResume: Boolean? = false,
	// 29
	val disableCaching: Boolean? = false,
	// 30
	val disableTextZoom: Boolean? = false,
	// 31
	val allowPinchZoom: Boolean? = false,
	// 32
	val pullToRefresh: Boolean? = false,
	// 33
	val pullRefreshEnabledUrls: List<String>? = null,
	// 34
	val internalExternalLinks: List<String>? = null,
	// 35
	val urlRedirecting: List<String>? = null,
	// 36
	val exitAppUrls: List<String>? = null,
	// 37
	val customRequestHeaders: List<RequestHeader>? = null,
	// 38
	val cookiePersistence: CookiePersistenceConfig? = null,
	// 39
	val enableCookieUpdate: Boolean? = null,
	// 40
	val loadExternally: Boolean? = false,
	// 41
	val allowDoubleBack: Boolean? = true,
	// 42
	val doubleBackText: String? = "Press again to exit",
	// 43
	val enableCustomBackHandling: CustomBackHandlingConfig? = null,
	// 44
	val closeAppOnHomeUrl: Boolean? = false,
	// 45
	val keepScreenOn: Boolean? = false,
	// 46
	val enableVolumeEventCallback: Boolean? = null,
	// 47
	val addCallbackOnAppResume: Boolean? = false,
	// 48
	val multiWindowSupport: MultiWindowSupportConfig? = null,
	// 49
	val enableMultiWindow: Boolean? = true,
	// 50
	val ONBOARDING_SCREEN: OnboardingScreenConfig? = null,
	// 51
	val BIOMETRIC: BiometricConfig? = null,
	// 52
	val allowWithoutBiometric: Boolean? = false,
	// 53
	val PASSCODE: PasscodeConfig? = null,
	// 54
	val BLUETOOTH: BluetoothConfig? = null,
	// 55
	val BEACON: BeaconConfig? = null,
	// 56
	val BACKGROUND_LOCATION: BackgroundLocationConfig? = null,
	// 57
	var showDialogForGpsProvider: Boolean? = false,
	// 58
	val NATIVE_CONTACTS: NativeContactsConfig? = null,
	// 59
	val barcodeScan: BarcodeScanConfig? = null,
	// 60
	val autoReadSms: Boolean? = false,
	// 61
	val queryAllPackage: Boolean? = false,
	// 62
	val DYNAMIC_ICON: DynamicIconConfig? = null,
	// 63
	val icon: IconConfig? = null,
	// 64
	val APP_AUTO_LAUNCH: AppAutoLaunchConfig? = null,
	// 65
	@SerialName("DOWNLOAD_MANAGER") val downloadManager: DownloadManagerConfig? = null,
	// 66
	val useCustomizedDownload: Boolean? = false,
	// 67
	val openFileAfterDownload: Boolean? = false,
	// 68
	val defaultVideoPoster: Boolean? = false,
	// 69
	val enableMediaService: Boolean? = false,
	// 70
	val CUSTOM_MEDIA_PLAYER: CustomMediaPlayerConfig? = null,
	// 71
	val showPdfInternally: Boolean? = false,
	// 72
	val printSize: String? = "ISO_A4",
	// 73
	val fileChooserType: String? = null,
	// 74
	val admobAds: AdmobAdsConfig? = null,
	// 75
	val bannerAdUnitId: String? = null,
	// 76
	val bannerAdPosition: String? = null,
	// 77
	val openAdId: String? = "",
	// 78
	val firebaseAnalytics: FirebaseAnalyticsConfig? = null,
	// 79
	val FB_ANALYTICS: FbAnalyticsConfig? = null,
	// 80
	val APPS_FLYER: AppsFlyerConfig? = null,
	// 81
	val firebaseNotification: FirebaseNotificationConfig? = null,
	// 82
	val oneSignalId: String? = null,
	// 83
	val onesignalNotificationOptInOptOut: Boolean? = false,
	// 84
	val enableNotificationPermission: Boolean? = null,
	// 85
	val notificationPermissionOnLaunch: NotificationPermissionOnLaunchConfig? = null,
	// 86
	val disableNotificationInForeground: Boolean? = null,
	// 87
	val INTERCOM: IntercomConfig? = null,
	// 88
	val connectData: ConnectData? = null,
	// 89
	val IN_APP_PURCHASE: InAppPurchaseConfig? = null,
	// 90
	@SerialName("IAP_LAUNCH_ACTIVITY") val iapLaunchActivity: IapLaunchActivityConfig? = null,
	// 91
	val REVENUECAT: RevenueCatConfig? = null,
	// 92
	val STRIPE_TAP_TO_PAY: StripeTapToPayConfig? = null,
	// 93
	val cashFreePaymentGatewaySupport: Boolean? = false,
	// 94
	val OFFER_CARD: OfferCardConfig? = null,
	// 95
	val noInternet: Boolean? = false,
	// 96
	val noInternetData: NoInternetData? = null,
	// 97
	val enableDefaultNoInternetScreen: Boolean? = true,
	// 98
	val customRegexForNoInternetScreen: Array<String>? = null,
	// 99
	val allowHttpLoad: Boolean? = false,
	// 100
	val errorCodes: Array<String>? = null,
	// 101
	val byPassErrorCodes: Array<String>? = null,
	// 102
	val floatingButton: FloatingButtonConfig? = null,
	// 103
	val FLOATING_ACTION_MENU: FloatingActionMenuConfig? = null,
	// 104
	val floatingActionMenu: FloatingActionMenuConfig? = null,
	// 105
	val APP_SHORTCUTS: AppShortcutsConfig? = null,
	// 106
	val APP_REVIEW: AppReviewConfig? = null,
	// 107
	val IN_APP_UPDATE: InAppUpdateConfig? = null,
	// 108
	val BG_APP_AS_SERVICE: BgAppAsServiceConfig? = null,
	// 109
	val LIVE_PREVIEW: LivePreviewConfig? = null,
	// 110
	val livePreviewNavigateScreen: String? = null,
	// 111
	val SMART_TV_SUPPORT: SmartTvSupportConfig? = null,
	// 112
	val NATIVE_DATA_STORE: NativeDataStoreConfig? = null,
	// 113
	val deviceGoogleServiceApiAvailabilityList: List<String>? = null,
	// 114
	val appName: String? = null,
	// 115
	val customUrlScheme: String? = "wton",
	// 116
	val maxProgress: Int? = 100,
	// 117
	val progressBarHeight: Int? = 3,
	// 118
	val forceProgressBar: Boolean? = false,
	// 119
	val minimumFontSize: Int? = -1,
	// 120
	val enableGoogleLoginMainWebView: Boolean? = false,
	// 121
	val SOCIAL_LOGIN: SocialLoginConfig? = null,
	// 122
	val facebookSocialLogin: FacebookSocialLoginConfig? = null,
	// 123
	val enableFullScreen: Boolean? = false,
	// 124
	val closeAppOnCancelClickOnDialog: Boolean? = false,
	// 125
	@SerialName("META_ADS") val metaAds: MetaAdsConfig? = null,
	// 126
	val mainScreenBgColor: String? = null,
	// 127
	val installReferrer: InstallReferrerConfig? = null,
	// 128
	val MULTI_PURPOSE_MODAL: MultiPurposeModalConfig? = null,
	// 129
	val SEND_BIRD: SendBirdConfig? = null,
	val featureConfig: FeatureConfig? = null,
	val systemBarTheme: SystemBarTheme? = null,
	val controlsConfig: ControlsConfig? = null,
	val customProgressBar: Boolean? = null,
	val navBarConfig: NavBarConfig? = null,
	val popupSettings: PopupSettings? = null,
	val themeConfig: ThemeConfig? = null,
	val adSettings: AdSettings? = null,
	val matchUrls: Array<String>? = null,
	val triggerKeys: Array<String>? = null,
	val excludedKeys: Array<String>? = null
)
