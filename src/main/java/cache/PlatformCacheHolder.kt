package cache

/** core's style extractor for font infos, its cases in one class (its mode picks the case). */
class PlatformCacheHolder(val mode: Int)
