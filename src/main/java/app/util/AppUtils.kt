package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.GeneralClick
import com.norrivia.analytics.model.SocialClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Helpers for flows, coroutines, views and theme resources that many screens share.
 */
object AppUtils {
    private const val CLICK_DEBOUNCE_MS = 500L

    /** Inflates the item view of a list with inflater, for parent (not attached: the list attaches it). */
    @JvmStatic
    fun <T> inflateWith(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T? =
        inflater(LayoutInflater.from(parent.context), parent, false)

    /**
     * Shows one child of [container] per item of [items]: the children there are reused in order,
     * the missing ones made with [factory] (container, item, position) and added, the extra ones
     * removed; each is then bound to its item with [binder]. The binder names the children's view
     * type (the factory's views are of it).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <P : ViewGroup, T, V : View> inflateAndBindViews(
        container: P,
        items: List<*>,
        factory: P.(T, Int) -> View,
        binder: V.(T, Int) -> Unit,
    ) {
        items.forEachIndexed { index, item ->
            val child = if (index < container.childCount) {
                container.getChildAt(index)
            } else {
                container.factory(item as T, index).also { container.addView(it) }
            }
            (child as V).binder(item as T, index)
        }
        if (container.childCount > items.size) {
            container.removeViews(items.size, container.childCount - items.size)
        }
    }

    /** The first value of the flow; throws NoSuchElementException when it ends empty. */
    @JvmStatic
    suspend fun <T> firstOrThrow(flow: Flow<T>): T = flow.first()

    /** The first value of the flow, or null when it ends empty. */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T? = flow.firstOrNull()

    /** The value the flow holds now (its first emission), or null when it ends empty. */
    @JvmStatic
    suspend fun <T> collectToList(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * [flow] as the event lists read it: its values without nulls, each value that equals the one
     * before it left out.
     */
    fun wrapFlow(flow: Flow<*>): Flow<Any> = flow.filterNotNull().distinctUntilChanged()

    /** [flow] without repeats: a value equal to the one before it is dropped. */
    fun <T> wrapFlowIfNeeded(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** [sharedFlow] read through a buffer, so that a slow collector does not hold its emitter back. */
    fun <T> buffered(sharedFlow: Flow<T>): Flow<T> = sharedFlow.buffer()

    /**
     * Each value of [innerFlow] with the latest value of [sourceFlow], as [operation] joins them
     * (e.g. app.coroutine.PairFactory.pairConstructor); a new value of either emits again.
     */
    fun createCombinedFlow(innerFlow: Flow<*>, sourceFlow: Flow<*>, operation: (Any?, Any?) -> Any?): Flow<Any?> =
        combine(innerFlow, sourceFlow) { inner, source -> operation(inner, source) }

    /**
     * [pairFlow] run through the step [scope] (given the collector and each value; it may emit
     * any number of values), the step of the previous value cancelled when a new value comes
     * (transformLatest).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun createChannelFlow(pairFlow: Flow<*>, scope: suspend (Any?, Any?) -> Any?): Flow<Any?> =
        pairFlow.transformLatest { value -> scope(this, value) }

    /**
     * The latest values of the three flows as [operation] joins them, in that order, once each has
     * given one; a new value of any emits again.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A, B, C, R> combineThreeFlows(
        sourceFlow1: Flow<*>,
        sourceFlow2: Flow<*>,
        sourceFlow3: Flow<*>,
        operation: (A, B, C) -> R,
    ): Flow<R> = combine(sourceFlow1, sourceFlow2, sourceFlow3) { first, second, third ->
        operation(first as A, second as B, third as C)
    }

    /** Maps each value with transform, cancelling the transform of the previous value when a new one comes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> mapLatest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    /** Launches block in scope; a null context or start means the default one. */
    @JvmStatic
    fun launchCoroutineDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** The map key of a pair of ids: "first:second". */
    @JvmStatic
    fun joinIdPair(first: Any?, second: Any?): String = "$first:$second"

    /** Compose's packed Offset (x in the high 32 bits, y in the low 32 bits, as float bits). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The label that accessibility services (and UI tests) read for [view]. */
    @JvmStatic
    fun setAccessibilityLabel(view: View, label: String) {
        view.contentDescription = label
    }

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideGone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun makeInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Runs [action] with [view] on the main thread once the view's current layout pass is done. */
    @JvmStatic
    fun postOnView(view: View, action: (View) -> Any?) {
        view.post { action(view) }
    }

    /** Calls onClick for a tap, ignoring taps that come within half a second of the last handled one. */
    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= CLICK_DEBOUNCE_MS) {
                lastClick = now
                onClick(it)
            }
        }
    }

    /** The drawable (vector drawables included on every API level), or null when it can't be loaded. */
    @JvmStatic
    fun resolveDrawableWithFallback(context: Context, drawableRes: Int?): Drawable? {
        if (drawableRes == null || drawableRes == 0) return null
        return try {
            AppCompatResources.getDrawable(context, drawableRes)
        } catch (e: android.content.res.Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getDrawable(view: View, drawableRes: Int): Drawable? = resolveDrawableWithFallback(view.context, drawableRes)

    /** The color that the theme attribute holds, or black when the theme lacks it. */
    @JvmStatic
    fun getThemeColorOrDefault(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return android.graphics.Color.BLACK
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /** A social click named name: its type is "social_click" and click is its detail. */
    @JvmStatic
    fun socialClick(name: ClickName, click: SocialClick): Click =
        Click(clickName = name, clickType = "social_click", socialClick = click)

    /** A general click named name: its type is "general_click" and value (absent when null) its detail. */
    @JvmStatic
    fun generalClick(name: ClickName, value: String?): Click =
        Click(clickName = name, clickType = "general_click", generalClick = GeneralClick(value))

    /** Closes the top [count] screens of [stack] (the betslip screen, when it minimises). */
    @JvmStatic
    fun dismissDialog(stack: mainactivity.FragmentStack, allowStateLoss: Boolean, count: Int) {
        repeat(count) { stack.pop() }
    }

    /**
     * Opens [screen] on top of [stack], with the fragment that the app's navigation builds for its
     * key; a screen that no navigator opens yet is logged and not opened.
     */
    @JvmStatic
    fun trackFragmentView(stack: mainactivity.FragmentStack, screen: com.norrivia.core.navigation.ScreenData) {
        try {
            val provider = org.koin.java.KoinJavaComponent.get<com.norrivia.core.navigation.NavigationProvider>(
                com.norrivia.core.navigation.NavigationProvider::class.java
            )
            stack.push(provider.fragmentFor(screen.key, screen.args))
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e, "No screen for %s", screen.key)
        }
    }
}
