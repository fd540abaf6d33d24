package D0

import com.google.android.material.carousel.CarouselLayoutManager

/** The posted runnable that makes a carousel layout manager rebuild its keylines after a size change. */
class m_2(private val caseIndex: Int, private val target: Any) : Runnable {
    override fun run() {
        val manager = target as CarouselLayoutManager
        manager.setCarouselAlignment(manager.carouselAlignment)
    }
}
