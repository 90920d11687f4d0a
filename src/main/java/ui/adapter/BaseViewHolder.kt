package ui.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * A list row over a typed binding [B] that shows items of type [VM]: the adapter's untyped bind
 * reaches [bind] on the row's binding with the item cast to [VM].
 *
 * [B] is a ViewBinding; it is bound as Any only so that the typed bind keeps its own JVM
 * signature beside the base row's bind(ViewBinding, Any).
 *
 * Rows drawn as cards round their background's corners with [setCornerRadii]; a row changes which
 * corners are rounded by overriding [setCornerRadius]. When the row leaves the screen
 * ([saveState]) it gets [onViewRecycled] to release what it holds for the item shown.
 */
abstract class BaseViewHolder<B : Any, VM>(
    binding: B,
) : adapter.BaseViewHolder(binding as ViewBinding) {

    /** Shows [viewModel] on this binding. */
    protected abstract fun B.bind(viewModel: VM)

    @Suppress("UNCHECKED_CAST")
    override fun ViewBinding.bindState(uiState: Any) {
        (this as B).bind(uiState as VM)
    }

    override fun saveState(saveStateBundle: Bundle) {
        onViewRecycled(saveStateBundle)
        super.saveState(saveStateBundle)
    }

    /** The row leaves the screen and may be reused for another item. */
    open fun onViewRecycled(saveStateBundle: Bundle) {
        onSaveInstanceState(saveStateBundle)
    }

    /** The corner radius of the row's card, in pixels. */
    fun cornerRadius(): Float = CORNER_RADIUS_DP * itemView.resources.displayMetrics.density

    /**
     * Rounds the top and/or bottom corners of the row's background. With [mutate] the background
     * is mutated first, so rows sharing one drawable do not round each other's corners.
     */
    fun setCornerRadii(roundTop: Boolean, roundBottom: Boolean, mutate: Boolean) {
        val background = itemView.background ?: return
        val drawable = if (mutate) background.mutate() else background
        drawable.setCornerRadius(roundTop, roundBottom)
        itemView.background = drawable
    }

    /** Rounds this drawable's top and/or bottom corners; only gradient drawables have corners. */
    open fun Drawable.setCornerRadius(roundTop: Boolean, roundBottom: Boolean) {
        val drawable = this as? GradientDrawable ?: return
        val top = if (roundTop) cornerRadius() else 0f
        val bottom = if (roundBottom) cornerRadius() else 0f
        drawable.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
