package com.norrivia.social.feature.app.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import social.onboarding.OnboardingFormState

/**
 * The social onboarding form (≈DaltaVex) shown in place of a social screen when the user has no
 * social profile yet: a title, a description and the main button (log in, join social). A tap on
 * the button runs [onContinue]; the form's links and items report to [listener].
 */
class DaltaVexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the form reports: an item tapped, the form dismissed, a link (terms, privacy) opened. */
    interface Listener {
        fun onItemClick(id: String, type: String?, data: Any?)

        fun onDismiss()

        fun onOpenUrl(url: String)
    }

    var listener: Listener? = null

    /** Runs when the main button is tapped. */
    var onContinue: (() -> Unit)? = null

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }
    private val descriptionView = TextView(context).apply { gravity = Gravity.CENTER }
    private val buttonView = Button(context).apply { setOnClickListener { onContinue?.invoke() } }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding / 2
        })
        addView(buttonView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
    }

    /** The form last shown ([render]); null before the first. */
    var uiState: OnboardingFormState? = null
        private set

    /** Shows [uiState]; while its button is loading the button cannot be tapped again. */
    fun render(uiState: OnboardingFormState, listener: Listener?) {
        this.uiState = uiState
        this.listener = listener
        titleView.text = uiState.title
        descriptionView.text = uiState.description
        buttonView.text = uiState.buttonUiState.text
        buttonView.isEnabled = !uiState.buttonUiState.isLoading
    }
}
