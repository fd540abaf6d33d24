package cache

/** core's style extractor for font infos, the minifier's merged lambda class (its mode picks the case). */
class PlatformCacheHolder(val mode: Int)
