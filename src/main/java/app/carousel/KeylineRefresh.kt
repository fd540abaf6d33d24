package app.carousel

import com.google.android.material.carousel.CarouselLayoutManager

/** The posted runnable that makes a carousel layout manager rebuild its keylines after a size change. */
class KeylineRefresh(private val caseIndex: Int, private val target: Any) : Runnable {
    /**
     * target must be a CarouselLayoutManager; any other type throws ClassCastException here.
     */
    override fun run() {
        val manager = target as CarouselLayoutManager
        manager.setCarouselAlignment(manager.carouselAlignment)
    }
}
