package views

import android.view.View
import android.view.ViewGroup
import com.norrivia.core.view.NorriviaLoadingView
import util.bindDynamically

/**
 * The view helpers that the dialogs and sheets call by this name: row inflation and binding are
 * the ones of util (inflateView, bindDynamically).
 */
object ViewUtils {

    /** Inflates [layoutRes] with [parent] for its layout params, attached to it only when [attachToParent]. */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutRes: Int, attachToParent: Boolean): View =
        util.inflateView(parent, layoutRes, attachToParent)

    /**
     * One child of [container] per item of [items]: existing children reused in order, missing
     * ones made by [inflater] and added, extra ones removed; each then bound to its item by [binder].
     */
    @JvmStatic
    fun <P : ViewGroup, T, V : View> inflateAndBindViews(
        container: P,
        items: List<T>,
        inflater: (P, T, Int) -> V,
        binder: (V, T, Int) -> Unit,
    ) = container.bindDynamically(items, inflater, binder)

    /** Shows [loadingView], whose spinner turns while it is shown. */
    @JvmStatic
    fun animateLoading(loadingView: NorriviaLoadingView) {
        loadingView.visibility = View.VISIBLE
    }

    /** Names [view] for UI tests by its content description, as the screens name their toolbar's back button. */
    @JvmStatic
    fun setTestingTag(view: View, tag: String) {
        view.contentDescription = tag
    }
}
