package com.norrivia.offer.feature.pelladex.summary

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexButtonState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import com.norrivia.sport.R
import mainactivity.FragmentStack

/**
 * The bet builder (≈PellaDex) summary that the main screen (host.OddsHost) draws over the match
 * odds page while odds are picked on its bet builder: a plain added view (the first commit has
 * none) of [PellaDexSummaryUiState], shown at the bottom of the screen on the main screen's bet
 * builder summary stack, without holding the page underneath (its odds can still be picked). Its
 * title (a tap shows or hides the picks: the collapsed section in one line, the expanded one a
 * pick a row, an unavailable pick faded), "Remove all", "Remove unavailable" while a pick can't be
 * played, and its button: add the picks to the betslip at their combined odd, or take them off
 * when they can't be combined; it waits while the combined odd loads.
 */
class PellaDexSummaryDialogFragment : DialogFragment() {

    private var uiState: PellaDexSummaryUiState? = null
    private var callbacks: Callbacks? = null
    private var isExpanded = false
    private var isDismissed = false
    private var content: LinearLayout? = null

    /** What the summary's controls call: the page's presenter, as the odds page hands them over. */
    class Callbacks(
        val onSummaryAction: () -> Unit,
        val onUnselectUnavailable: (Any?) -> Any,
        val onUnselectAll: (Any?) -> Any,
        val onExpansionChange: (Any?, Any?) -> Any,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with no summary (its callbacks don't outlive the page): the page draws it again.
        if (uiState == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
        }
        content = root
        bind()
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The page under the summary stays in use.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        isDismissed = true
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    private fun update(state: PellaDexSummaryUiState, callbacks: Callbacks) {
        this.uiState = state
        this.callbacks = callbacks
        bind()
    }

    private fun bind() {
        val root = content ?: return
        val state = uiState ?: return
        val actions = callbacks ?: return
        val context = root.context
        root.removeAllViews()

        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        header.addView(
            TextView(context).apply {
                text = state.title
                setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    isExpanded = !isExpanded
                    actions.onExpansionChange(state, isExpanded)
                    bind()
                }
            },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
        )
        header.addView(TextView(context).apply {
            setText(R.string.pelladex_summary_remove_all)
            setOnClickListener { actions.onUnselectAll(state) }
        })
        root.addView(header)

        val section = if (isExpanded) state.expandedSection else state.collapsedSection
        if (isExpanded) {
            section.legs.forEach { leg ->
                root.addView(TextView(context).apply {
                    text = if (leg.marketName.isEmpty()) leg.name else "${leg.name} · ${leg.marketName}"
                    alpha = if (leg.isAvailable) 1f else 0.5f
                    setPadding(0, 8, 0, 8)
                })
            }
        } else {
            root.addView(TextView(context).apply { text = section.legs.joinToString(", ") { it.name } })
        }
        if (section.unavailableOddUuids.isNotEmpty()) {
            root.addView(TextView(context).apply {
                setText(R.string.pelladex_summary_remove_unavailable)
                setOnClickListener { actions.onUnselectUnavailable(section) }
            })
        }

        val button = state.button
        root.addView(Button(context).apply {
            text = button.text ?: button.oddsText
            isEnabled = button.state == PellaDexButtonState.ADD_TO_JALVEDOR || button.state == PellaDexButtonState.REMOVE_SELECTIONS
            setOnClickListener {
                when (button.state) {
                    PellaDexButtonState.ADD_TO_JALVEDOR -> actions.onSummaryAction()
                    PellaDexButtonState.REMOVE_SELECTIONS -> actions.onUnselectAll(state)
                    else -> Unit
                }
            }
        })
    }

    companion object {
        /**
         * Shows [uiState] with [callbacks] on [stack]: the summary on top of it is updated, or a
         * new one is shown when there is none (or the user closed it).
         */
        @JvmStatic
        fun render(stack: FragmentStack, uiState: PellaDexSummaryUiState, callbacks: Callbacks) {
            val top = stack.peek() as? PellaDexSummaryDialogFragment
            if (top != null && !top.isDismissed) {
                top.update(uiState, callbacks)
            } else {
                if (top != null) stack.pop()
                stack.push(PellaDexSummaryDialogFragment().apply { update(uiState, callbacks) })
            }
        }
    }
}
