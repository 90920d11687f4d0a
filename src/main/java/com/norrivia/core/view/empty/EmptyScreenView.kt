package com.norrivia.core.view.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.sport.stats.legacy.EmptyScreenType
import emptystate.EmptyStateUiModel
import localization.LocalizationManager

/**
 * The empty state of a list screen: a title and a description, centred. [bind] fills it for an
 * [EmptyScreenType]; [show] also makes it visible, [hide] and [gone] take it away.
 */
class EmptyScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextAppearance(android.R.style.TextAppearance_Medium)
    }
    private val descriptionView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextAppearance(android.R.style.TextAppearance_Small)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Sets the title and description of [type], localized; the visibility is left as it is. */
    fun bind(type: EmptyScreenType, localizationManager: LocalizationManager) {
        setTexts(localizationManager.localize(type.titleKey), localizationManager.localize(type.descriptionKey))
    }

    /** Shows [model] as [setState] does (the chat's empty and error screens). */
    fun bind(model: EmptyScreenViewModel, onAction: (() -> Unit)?) = setState(model, onAction)

    /** Sets the texts directly; a null or blank text hides its line. */
    fun setTexts(title: CharSequence?, description: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        descriptionView.text = description
        descriptionView.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Shows [model]'s title and description (the visibility is left as it is); a tap on the view
     * runs [onAction] when the model has an action, and nothing when [onAction] is null.
     */
    fun setState(model: EmptyStateUiModel, onAction: (() -> Unit)?) {
        setTexts(model.title, model.description)
        if (onAction != null && model.actionLabel != null) setOnClickListener { onAction() } else setOnClickListener(null)
        isClickable = onAction != null && model.actionLabel != null
    }

    /** [bind]s [type] and shows the view. */
    fun show(type: EmptyScreenType, localizationManager: LocalizationManager) {
        bind(type, localizationManager)
        show()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /** Hides the view but keeps its space. */
    fun hide() {
        visibility = View.INVISIBLE
    }

    /** Removes the view from the layout. */
    fun gone() {
        visibility = View.GONE
    }
}
