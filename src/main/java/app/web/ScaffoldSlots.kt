package app.web

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The content of the main screen's scaffold, given the scaffold's inner padding. */
interface ContentSlot {
    /**
     * Content should apply [innerPadding] so it stays clear of the scaffold's bars.
     */
    @Composable
    fun invoke(innerPadding: PaddingValues)
}

/** A native screen shown with the web content. */
interface NativeContentSlot {
    /**
     * [onResult] is the screen's way back to the caller.
     */
    @Composable
    fun NativeScreen(onResult: () -> Unit)
}

/** The progress shown in the controls. */
interface ProgressSlot {
    /**
     * Like every slot here, this can only be called from composition.
     */
    @Composable
    fun ProgressContent()
}

/** A native screen drawn at the top of the web content. */
interface TopSlot {
    @Composable
    fun TopContent()
}

/** The bottom navigation over the web content. */
interface NavigationSlot {
    @Composable
    fun BottomNavigation()
}

/** The controls below the web content. */
interface ControlsSlot {
    @Composable
    fun Controls()
}

/** A native screen inside the scaffold's inner padding. */
interface BottomSlot {
    @Composable
    fun BottomContent()
}

/** Content drawn over the whole screen. */
interface OverlaySlot {
    @Composable
    fun OverlayContent()
}

/** A dialog over the screen. */
interface DialogSlot {
    /**
     * Called from composition while the dialog is shown.
     */
    @Composable
    fun DialogContent()
}

/** A screen shown while the controller's visibility state is visible. */
interface ScreenSlot {
    /**
     * [context] is passed in for the screen's own use.
     */
    @Composable
    fun ScreenContent(context: Context)
}

/** Floating content, such as a floating button. */
interface FloatingSlot {
    @Composable
    fun FloatingContent()
}
