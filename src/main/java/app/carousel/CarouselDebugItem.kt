package app.carousel

/** One keyline the carousel's debug decoration marks. */
class CarouselDebugItem
