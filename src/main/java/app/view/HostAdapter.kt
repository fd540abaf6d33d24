/*
 * Wraps one host object and exposes it through several Android, Compose and callback interfaces. A
 * constructor chooses the host: a connection pool, a set, a request vector, an accessibility node
 * provider, a fallback host or a fling calculator. Each method casts host to the one type it
 * needs, such as View, SubmenuPopup, ObjectVector, CoordinatorLayout, WindowManager or an
 * animation spec. So an instance works only through the methods that match its host. Many
 * interface callbacks are empty.
 */
package app.view

import accessibility.NodeProvider
import accessibility.NodeProviderApi26
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import animation.SpecProvider
import app.compat.DispatchAdapter
import callbacks.IndexCallbacks
import collection.ObjectVector
import connection.PoolState
import errors.Failures
import fling.FlingAnimator
import fling.FlingResult
import fling.ScrollListener
import focus.FocusRunnable
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import menu.ShowSubmenuTask
import menu.ShownMenu
import menu.SubmenuPopup
import okhttp3.internal.concurrent.TaskRunner
import physics.BaseFriction
import physics.Gravity
import popup.PopupListener
import scroll.FlingCalculator
import scrolling.Request
import support.FallbackHost
import tasks.CleanupTask
import text.Strings
import util.HttpDefaults
import viewcompat.ViewSupport
import coordinator.mDrawStatusBarBackground
import coordinator.mLastInsets

/**
 * The host field is untyped, so calling a method whose cast does not match the current host throws
 * at the cast.
 */
open class HostAdapter(var host: Any?) : DisplayBinder, OnApplyWindowInsetsListener, MenuItemHoverListener, IndexCallbacks, PopupListener, SpecProvider, ScrollListener {

    /**
     * Host stays null, so requestFocusOnView and hideKeyboard return at once, while the methods
     * with non-null casts throw.
     */
    constructor() : this(null)

    // The kind selects which object this adapter wraps.
    constructor(kind: Int) : this(null) {
        // Kinds 5, 9, 12 and 15 build specific hosts, and any other value, 0 included, yields
        // FallbackHost(11).
        host = when (kind) {
            5 -> {
                val unit = TimeUnit.MINUTES
                val taskRunner = TaskRunner.INSTANCE
                val pool = PoolState()
                // Idle connections are kept for five minutes, which is 300,000,000,000 ns.
                pool.keepAliveNanos = unit.toNanos(5L)
                pool.cleanupQueue = taskRunner.newQueue()
                // The cleanup task is named after the client name followed by " ConnectionPool".
                val name = Strings.concat(
                    StringBuilder(),
                    HttpDefaults.clientName,
                    " ConnectionPool"
                )
                pool.cleanupTask = CleanupTask(pool, name)
                pool.connections = ConcurrentLinkedQueue()
                pool
            }

            9 -> LinkedHashSet<Any>()
            12 -> {
                // A backing array of 16 Request slots, which cancelRequests and resumeAllRequests
                // read through content.
                val gs = arrayOfNulls<Request>(16)
                ObjectVector(gs)
            }
            // On API 26 and later the API 26 provider is used, and both providers receive this
            // adapter.
            15 -> if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProvider(this)
            }
            else -> FallbackHost(11)
        }
    }

    /**
     * The coefficient grows linearly with screen density: at density 2.0 it is 2 × 386.0878 × 160
     * × 0.84 ≈ 103,780.4.
     */
    constructor(provider: Density) : this(null) {
        val baseValue = BaseFriction.value
        val fling = FlingCalculator(0)
        fling.friction = baseValue
        val density = provider.density
        val gravity = Gravity.value
        fling.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F
        host = fling
    }

    /**
     * The target is the host itself if it is in edit mode or a text editor, after it requests
     * focus. Otherwise it is the focused view in its hierarchy, or else the content view.
     * FocusRunnable is posted only when that target has window focus.
     */
    fun requestFocusOnView() {
        val view = host as View? ?: return
        val focusTarget = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }
        val target = focusTarget ?: view.rootView.findViewById<View>(android.R.id.content)
        if (target != null && target.hasWindowFocus()) {
            target.post(FocusRunnable(target, 1))
        }
    }

    /**
     * The keyboard is hidden for the window that the host view is attached to, and nothing happens
     * when host is null.
     */
    fun hideKeyboard() {
        val view = host as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Posts a delayed task for the menu that follows the hovered one.
    override fun onItemHoverEnter(request: MenuBuilder, item: MenuItem) {
        val menuPopup = host as SubmenuPopup
        val handler = menuPopup.handler
        // A null token clears every pending callback, so at most one submenu task is waiting at a
        // time.
        handler.removeCallbacksAndMessages(null)
        val menus = menuPopup.showingMenus
        val size = menus.size
        var i = 0
        // Linear search for the hovered menu in showingMenus. If it is not found, the method
        // returns with the earlier tasks already cleared.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (request === menus.get(i).menu) break
            i++
        }
        if (i == -1) return
        // With three menus shown and a match at index 2, i becomes 3 and next is null.
        i++
        val next: ShownMenu? = if (i < menus.size) menus[i] else null
        // The tree is the message token, so onItemHoverExit can remove just this task; it runs 200
        // ms after the hover.
        handler.postAtTime(
            ShowSubmenuTask(this, next, item, request),
            request,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Removes only tasks tokened with this menu, cancelling its submenu task if the 200 ms have
     * not yet passed.
     */
    override fun onItemHoverExit(request: MenuBuilder, item: MenuItem) {
        val menuPopup = host as SubmenuPopup
        menuPopup.handler.removeCallbacksAndMessages(request)
    }

    /**
     * The continuations are copied first, so the cancel loop walks a fixed snapshot of n entries
     * even if the vector changes while it runs.
     */
    fun cancelRequests(e: CancellationException) {
        val vector = host as ObjectVector<*>
        val n = vector.size
        val requests = arrayOfNulls<CancellableContinuation<Unit>>(n)
        val k = n
        for (i in 0 until k) {
            requests[i] = (vector.content[i] as Request).continuation
        }
        for (i in requests.indices) {
            requests[i]!!.cancel(e)
        }
        // An empty vector returns normally, and any entry still present after cancelling raises an
        // illegal-state failure.
        if (vector.size == 0) return
        Failures.illegalState("uncancelled requests present")
    }

    /**
     * Each continuation is resumed with Unit in index order before the vector is cleared. An empty
     * vector gives range 0..-1, so the loop is skipped.
     */
    fun resumeAllRequests() {
        val vector = host as ObjectVector<*>
        val range = 0 until vector.size
        var i = range.first
        val last = range.last
        if (i <= last) {
            while (true) {
                (vector.content[i] as Request).continuation.resumeWith(Result.success(Unit))
                if (i == last) break
                i++
            }
        }
        vector.clear()
    }

    /**
     * Both lookups always return null and onExtraCommand always returns false.
     */
    fun findResourceAt(index: Int): AccessibilityNodeInfoCompat? = null
    fun getFallbackAt(index: Int): AccessibilityNodeInfoCompat? = null
    override fun onTabChanged(index: Int) {}
    override fun onIndexSelected(index: Int) {}
    fun onExtraCommand(commandId: Int, arg: Int, extras: Bundle?): Boolean = false

    override fun onReset() {}

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var insetsImpl = insets
        val layout = host as CoordinatorLayout
        // Equal insets return the input unchanged, with no relayout.
        if (layout.mLastInsets != insets) {
            layout.mLastInsets = insets
            val hasTopInset = insets.systemWindowInsetTop > 0
            // A positive top inset turns on status bar background drawing. The layout skips
            // drawing only when there is no such inset and no background.
            layout.mDrawStatusBarBackground = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            // Insets that are already consumed are not offered to any child.
            if (!insetsImpl.isConsumed()) {
                var i = 0
                val childCount = layout.childCount
                while (true) {
                    if (i >= childCount) break
                    val child = layout.getChildAt(i)
                    val viewTags = ViewSupport.tagMap
                    if (child.fitsSystemWindows) {
                        val params = child.layoutParams as CoordinatorLayout.LayoutParams
                        // Each such child's behavior gets the insets in turn; the walk stops once
                        // one of them consumes them.
                        val behavior = params.behavior
                        if (behavior != null) {
                            insetsImpl = behavior.onApplyWindowInsets(layout, child, insetsImpl)
                            if (insetsImpl.isConsumed()) break
                        }
                    }
                    i++
                }
            }
            // A relayout is requested after any insets change, and the possibly consumed insets
            // are returned.
            layout.requestLayout()
            return insetsImpl
        }
        return insets
    }

    /**
     * The index is ignored, so every index gets the same host spec.
     */
    override fun get(index: Int): FloatAnimationSpec = host as FloatAnimationSpec

    override fun applyDefaultDisplay(dispatcher: DispatchAdapter) {
        // The window manager's default display is forwarded to the dispatcher.
        dispatcher.onDisplayChanged(((host as WindowManager).defaultDisplay))
    }

    override suspend fun flingAnimate(
        scope: ScrollScope,
        velocity: Float,
        targetVelocity: Float,
        onUpdate: (Float) -> Unit
    ): FlingResult {
        // The state starts at value 0 with targetVelocity. The second fling argument is the
        // magnitude of velocity carrying the sign of targetVelocity, so velocity -300 with
        // targetVelocity 50 gives 300.
        val state = AnimationState(0.0f, targetVelocity)
        val abs = Math.abs(velocity)
        return FlingAnimator.fling(
            scope,
            Math.signum(targetVelocity) * abs,
            velocity,
            state,
            host as DecayAnimationSpec<Float>,
            onUpdate
        )
    }

    /**
     * No-op scroll callback.
     */
    override fun onScrolled(index: Int, offset: Float) {}

    /**
     * No-op, and all arguments are ignored.
     */
    fun onRouteChanged(index: Int, route: AccessibilityNodeInfoCompat?, path: String?, extras: Bundle?) {}
}
