package utils

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import inflation.inflateWith as inflateRow
import util.bindDynamically
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/** Small view and Rx helpers of the list rows and presenters. */
object AppUtils {

    /** Inflates a row's binding for [parent] with [inflater], not attached (the list attaches it). */
    @JvmStatic
    fun <B> inflateWith(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
        inflateRow(parent, inflater)

    /**
     * Shows one child of [container] per item of [items] (reusing the children there, making the
     * missing ones with [factory], removing the extra ones) and binds each to its item with
     * [binder]. The items are of the factory's type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <P : ViewGroup, T, V : android.view.View> inflateAndBindViews(
        container: P,
        items: List<*>,
        factory: P.(T, Int) -> V,
        binder: V.(T, Int) -> Unit,
    ) = container.bindDynamically(items as List<T>, { parent, item, index -> parent.factory(item, index) }, { view, item, index -> view.binder(item, index) })

    /** [inflateWith], under the name the bonus lists call it by. */
    @JvmStatic
    fun <B> inflateBinding(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> B): B =
        inflateWith(parent, inflater)

    /** The colour that the theme of [context] gives the attribute [attr]. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /** Adds [disposable] to [container], so it is disposed with it. */
    @JvmStatic
    fun addDisposable(container: DisposableContainer, disposable: Disposable): Boolean = container.add(disposable)

    /**
     * Each item of [source] is turned into a flow by [transform]; the result follows the flow of the
     * latest item only (a new item cancels the flow of the one before).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> transformFlow(source: Flow<T>, transform: (T) -> Flow<R>): Flow<R> =
        source.flatMapLatest { transform(it) }

    /** [flow] without repeats of the same value in a row (a config change that leaves it as it was). */
    @JvmStatic
    fun <T> wrapFlowIfNeeded(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
