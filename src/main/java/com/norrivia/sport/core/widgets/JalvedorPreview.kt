package com.norrivia.sport.core.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.config4.AppConfig3
import app.config4.ConfigHolder
import betslipstate.JalveDorWrapper
import com.norrivia.sport.core.behaviors.QuickHideBehavior
import com.norrivia.sport.core.models.UserSettings
import com.norrivia.sport.jalvedor.activity.QuickJalveDorActionListener
import com.norrivia.sport.jalvedor.models.JalveDor
import java.text.NumberFormat
import java.util.Locale

/**
 * The betslip (≈jalvedor) preview over the main screen's bottom navigation. With several picks it
 * is a summary bar (number of picks, total odds or combinations, payout) that opens the betslip;
 * with a single pick it is the quick betslip: a stake input, a place-bet and a remove button,
 * which report to the [QuickJalveDorActionListener] that [bind] was given. Its coordinator
 * behavior is [QuickHideBehavior], which slides it in and out.
 */
class JalvedorPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /** False while the preview must stay hidden (e.g. a screen without betslip is on top). */
    var isAllowedToShow: Boolean = true

    private val summaryView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
    private val quickView = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val stakeInput = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }
    private val placeBetButton = Button(context)
    private val removeButton = Button(context)

    private var listener: QuickJalveDorActionListener? = null
    private var lastJalveDor: JalveDor? = null
    private var bindingStake = false

    init {
        orientation = VERTICAL
        quickView.addView(stakeInput)
        quickView.addView(placeBetButton)
        quickView.addView(removeButton)
        addView(summaryView)
        addView(quickView)
        quickView.visibility = View.GONE
        placeBetButton.text = "✓"
        removeButton.text = "✕"
        placeBetButton.setOnClickListener {
            // The bet goes out with the stake shown (typed, or bound from the last stake / default).
            lastJalveDor?.setStake(shownStake() ?: 0.0)
            listener?.onQuickJalveDorPlaceBetClick()
        }
        removeButton.setOnClickListener { listener?.onQuickJalveDorRemoveClick() }
        stakeInput.setOnClickListener { listener?.onQuickJalveDorStakeInputClick(stakeInput) }
        stakeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!bindingStake) {
                    // As the betslip footer's StakeInputTextWatcher: the betslip takes the typed stake, then the listener is told.
                    val stake = shownStake()
                    lastJalveDor?.setStake(stake ?: 0.0)
                    listener?.onStakeChange(stake)
                }
            }
        })
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = QuickHideBehavior(context)

    /** Whether the quick betslip (stake input and place bet) is shown rather than the summary. */
    val isQuickJalveDorShown: Boolean
        get() = quickView.visibility == View.VISIBLE

    /** Shows [jalveDor] and sends the quick betslip's actions to [listener]. */
    fun bind(jalveDor: JalveDor, listener: QuickJalveDorActionListener?) {
        this.listener = listener
        this.lastJalveDor = jalveDor
        val count = jalveDor.itemCount
        val figure = if (jalveDor.isSystem) jalveDor.formattedTotalNumberOfCombinations else jalveDor.formattedTotalOdds
        summaryView.text = "$count · $figure · ${jalveDor.formattedPayout} ${jalveDor.currency.orEmpty()}"
        refreshQuickJalveDorState()
    }

    /**
     * Shows the betslip state [jalveDorWrapper] and sends the quick betslip's actions to
     * [listener]. The quick betslip's stake input starts from the player's last stake
     * ([userSettings]), else from the country's default stake ([config], the app config).
     */
    fun bind(
        jalveDorWrapper: JalveDorWrapper,
        config: Any?,
        listener: QuickJalveDorActionListener?,
        userSettings: UserSettings?,
    ) {
        bind(jalveDorWrapper.jalveDor, listener)
        // A stake that the player is typing is left alone.
        if (!isQuickJalveDorShown || stakeInput.hasFocus()) return
        val lastStake = userSettings?.jalveDorSettings?.lastStake?.takeIf { it > 0.0 }
        val stake = lastStake ?: ((config as? ConfigHolder)?.countryConfig as? AppConfig3)?.defaultStake
        stake?.let { bindLastStake(it) }
    }

    /** Switches between the quick betslip and the summary to match the betslip last bound. */
    fun refreshQuickJalveDorState() {
        val quick = lastJalveDor?.isQuickJalveDor == true
        quickView.visibility = if (quick) View.VISIBLE else View.GONE
        summaryView.visibility = if (quick) View.GONE else View.VISIBLE
    }

    /** Puts [stake] (the last stake played) into the stake input without reporting it as a change. */
    fun bindLastStake(stake: Double) {
        bindingStake = true
        stakeInput.setText(STAKE_FORMAT.format(stake))
        bindingStake = false
    }

    /** The stake that the input shows (a comma as the decimal mark), or null when it holds no number. */
    private fun shownStake(): Double? = stakeInput.text.toString().replace(',', '.').toDoubleOrNull()

    fun showKeyboard() {
        stakeInput.requestFocus()
        inputMethodManager()?.showSoftInput(stakeInput, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        inputMethodManager()?.hideSoftInputFromWindow(stakeInput.windowToken, 0)
        stakeInput.clearFocus()
    }

    private fun inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private companion object {
        val STAKE_FORMAT: NumberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            isGroupingUsed = false
        }
    }
}
