package adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row that takes its items untyped: the adapter calls [bindItem] with the row's item, and
 * the row casts the binding and the item to what it shows. A row overrides the one bind form that
 * it uses: [bind] with the binding (or [onBind]), [bindState] on the binding,
 * or [bind] with the item alone (rows without a binding, such as a ComposeView). The forms call
 * one another in that order, so whichever a row overrides is reached.
 *
 * The adapter hands the row a bundle in [saveState] when the row leaves the screen and in
 * [restoreState] when it comes back, so that it can keep its state (a scroll position, an
 * expanded flag) across recycling.
 */
abstract class BaseViewHolder private constructor(
    itemView: View,
    binding: ViewBinding?,
) : RecyclerView.ViewHolder(itemView) {

    /** A row over an inflated view binding. */
    constructor(binding: ViewBinding) : this(binding.root, binding)

    /** A row over a plain view, such as a ComposeView. */
    constructor(itemView: View) : this(itemView, null)

    /** A row over the view binding that an untyped inflater (a functions.InflaterFunction) made. */
    constructor(binding: Any) : this(binding as ViewBinding)

    /** The row's binding; for a row built on a plain view, a binding whose root is that view. */
    open val binding: ViewBinding = binding ?: ViewBinding { itemView }

    /** The context of the row's view. */
    val context: Context
        get() = itemView.context

    /** Whether the row is drawn highlighted; set by [applyItemStyle]. */
    var isHighlighted: Boolean = false
        private set

    /**
     * Sets up the row's own background and foreground: [clearBackground] takes the background off
     * (the list behind shows through), [constrainForeground] keeps the foreground (the pressed
     * ripple) inside the row's bounds and [clearForeground] takes the foreground off.
     */
    fun configure(clearBackground: Boolean, constrainForeground: Boolean, clearForeground: Boolean) {
        if (clearBackground) itemView.background = null
        if (clearForeground) itemView.foreground = null
        if (constrainForeground) {
            itemView.outlineProvider = android.view.ViewOutlineProvider.BOUNDS
            itemView.clipToOutline = true
        }
    }

    /**
     * Draws the row's dividers: a hairline along its top edge when [showTopDivider], one along its
     * bottom edge when [showBottomDivider]; [isInset] keeps them 16dp in from the row's sides.
     */
    fun applyDividers(showTopDivider: Boolean, showBottomDivider: Boolean, isInset: Boolean = false) {
        val density = itemView.resources.displayMetrics.density
        itemView.foreground = if (showTopDivider || showBottomDivider) {
            viewholders.RowDividersDrawable(
                top = showTopDivider,
                bottom = showBottomDivider,
                inset = if (isInset) 16 * density else 0f,
                thickness = maxOf(1f, density / 2),
                color = 0x1F000000,
            )
        } else {
            null
        }
    }

    /** Binds [item] to this row; adapters call this from onBindViewHolder. */
    fun bindItem(item: Any?) {
        bind(item)
    }

    /** Binds [viewModel]; rows without a binding override this form. */
    open fun bind(viewModel: Any?) {
        requireNotNull(viewModel) { "${javaClass.simpleName} got no item to bind" }
        bind(binding, viewModel)
    }

    /** Binds [item] on [binding]; rows with a binding override this form or [onBind]. */
    open fun bind(binding: ViewBinding, item: Any) {
        onBind(binding, item)
    }

    /** Binds [viewModel] on [binding] (the form that the legend row overrides); by default [bindState]. */
    open fun onBind(binding: ViewBinding, viewModel: Any?) {
        binding.bindState(requireNotNull(viewModel))
    }

    /** Shows [uiState] on this binding; the last bind form, which the others lead to. */
    open fun ViewBinding.bindState(uiState: Any) {
        error("${this@BaseViewHolder.javaClass.simpleName} overrides no bind form")
    }

    /**
     * Styles the row as a list item: [highlight] marks it as activated, which the row's background
     * selector draws as highlighted; [animateColors] fades between the plain and the highlighted
     * look instead of switching at once.
     */
    fun applyItemStyle(animateColors: Boolean = false, highlight: Boolean = false) {
        isHighlighted = highlight
        val background = itemView.background
        if (background is android.graphics.drawable.StateListDrawable) {
            val duration = if (animateColors) itemView.resources.getInteger(android.R.integer.config_shortAnimTime) else 0
            background.setEnterFadeDuration(duration)
            background.setExitFadeDuration(duration)
        }
        itemView.isActivated = highlight
    }

    /** The row leaves the screen: it may keep its state in [saveStateBundle]. */
    open fun saveState(saveStateBundle: Bundle) {
        onSaveInstanceState(saveStateBundle)
    }

    /** The row comes back on screen: [saveStateBundle] holds what [saveState] kept. */
    open fun restoreState(saveStateBundle: Bundle) {
        onRestoreInstanceState(saveStateBundle)
    }

    /** Called by [saveState]; rows override the one they need. */
    open fun onSaveInstanceState(saveStateBundle: Bundle) = Unit

    /** Called by [restoreState]; rows override the one they need. By default [onRestoreState]. */
    open fun onRestoreInstanceState(saveStateBundle: Bundle) = onRestoreState(saveStateBundle)

    /** Called by [onRestoreInstanceState] (the form that the legend row overrides). */
    open fun onRestoreState(saveStateBundle: Bundle) = Unit
}
