/*
 * Drives the footer of a bet slip list: stake entry, predefined stake picks, account balance, the
 * online-or-shop placement toggle, the auto-accept odds switch, the free-bet and sport bonus
 * panels, and the payment summary with payout and taxes. View references are assigned in
 * bindViews, listeners are wired in init, and bind copies the slip model, bonus models and
 * listener into fields, then runs its bind steps in a fixed order. User actions change the
 * JalveDor model directly (stake, auto-accept), report to JalveDorActionListener, and redraw the
 * summary from the model. Once-flags keep the first bind's input text and switch positions from
 * being overwritten on later binds of a reused holder, and validateStake parses the typed stake
 * with the country's separators before storing it.
 */
package com.norrivia.sport.jalvedor.adapter.viewholders

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.q0_2
import appconfig.AppConfig
import app.config4.AppConfig2
import bonusmodels.BetBonusWrapper
import bonusmodels.FreeBetBonusWrapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.core.view.NorriviaSwitchFilterView.SwitchThumbPosition
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.sport.jalvedor.models.JalveDorPurchaseType
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
import com.norrivia.sport.core.analytics.events.AnalyticsEvent
import com.norrivia.sport.core.base.BaseViewHolder
import com.norrivia.sport.core.utils.ViewUtils
import com.norrivia.ticket.feature.common.payout.PayoutInfoView
import com.norrivia.ticket.feature.common.row.PaymentSummeryRowView
import coreutils.hideGone
import coreutils.hideKeyboard
import coreutils.isPositive
import coreutils.resolveDrawableCompat
import coreutils.showKeyboard
import betslipstate.JalveDorWrapper as BetSlipWrapper
import footer.SuperBonusViewModel
import helpers.cashBalance
import helpers.formatMoney
import helpers.resolveColorAttribute
import helpers.totalAmount
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale
import localization.LocalizationManager
import logging.Logger
import payout.TicketInfoPayoutViewModel
import spannable.appendLineBreak
import stakeinput.StakeKeyListener
import app.bonus.BonusStakeViewModel
import textutils.setEndDrawable
import textutils.setStartDrawable
import texts.setTextOrGone

/**
 * The config supplies currency symbol, separators and money format, and is also cast to AppConfig2
 * for the predefined stake picks. Analytics events are sent only from the account balance clicks.
 */
@SuppressLint("NonConstantResourceId")
class JalveDorFooterViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    private val config: AppConfig,
    private val analyticsManager: AnalyticsTracker,
    private val localizationManager: LocalizationManager,
) : BaseViewHolder(
    parent,
    layoutId,
) {
    /**
     * Assigned only in bind. Any click or listener that reads it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var jalveDor: JalveDor
    private var brameVikViewModel: SuperBonusViewModel? = null
    private var betBonusWrapper: BetBonusWrapper? = null
    /**
     * hasInitializedStakes, isLastStakeSet, isAutoAcceptBindOnce and isFreeBetBonusBindOnce live
     * as long as this holder. Once set, each stops its step from running again on later bind
     * calls, so user edits are not reset by a rebind.
     */
    private var hasInitializedStakes = false
    internal lateinit var jalveDorActionListener: JalveDorActionListener
    /**
     * Copied from bind. Null means no saved value, and bindAutoAccept then leaves the switch and
     * model untouched.
     */
    private var lastAutoAcceptOdds: Boolean? = null
    private var isAutoAcceptBindOnce = false
    private var isFreeBetBonusBindOnce = false
    private var isLastStakeSet = false
    /**
     * True while the placement circle animation runs. It stops a second animation from starting,
     * and it is cleared in the animation's end action.
     */
    private var isPlacementTypeAnimating = false
    lateinit var accountBalanceAmountView: TextView
    lateinit var predefinedStakesParent: View
    lateinit var predefinedStakesContainer: LinearLayout
    lateinit var stakeInputView: EditText
    lateinit var stakeLabelView: TextView
    lateinit var stakeCurrencyView: TextView
    lateinit var placeBetView: NorriviaSubmitButton
    lateinit var betPlacementParentView: View
    lateinit var betPlacementOnlineTextView: NorriviaTextView
    lateinit var betPlacementBetShopTextView: NorriviaTextView
    lateinit var jalvedorPlacementToggleView: FrameLayout
    lateinit var jalvedorPlacementCircleView: FrameLayout
    lateinit var jalvedorPlacementCircleInnerImageView: ImageView
    lateinit var inputHolder: RelativeLayout
    lateinit var stakeInputErrorLabel: TextView
    lateinit var acceptOddsView: View
    lateinit var accountBalanceTitleView: TextView
    lateinit var jalveDorModeSwitchView: NorriviaSwitchFilterView
    lateinit var accountBalanceInfo: ImageView
    lateinit var paymentTitleView: TextView
    lateinit var totalOddsRowView: PaymentSummeryRowView
    lateinit var stakeRowView: PaymentSummeryRowView
    lateinit var sportBonusRowView: PaymentSummeryRowView
    lateinit var brameVikRowView: PaymentSummeryRowView
    lateinit var payoutInfoView: PayoutInfoView

    lateinit var freeBetBonusContainer: View
    lateinit var freeBetBonusDescriptionView: TextView
    lateinit var freeBetBonusAmountTextView: TextView
    lateinit var freeBetErrorDescriptionView: TextView
    lateinit var freeBetBonusSwitchView: NorriviaSwitchFilterView
    lateinit var sportBonusErrorDescriptionView: TextView

    private lateinit var currencyViewList: MutableList<TextView>

    internal var beforeChange: CharSequence? = null
    private var newStakeValueFormatted: CharSequence? = null
    /**
     * Assigned at the end of init from config.commonConfig.moneyFormat. It is used only when
     * writing a min or max stake back into the input.
     */
    private val moneyFormatter: NumberFormat
    /**
     * The figure shown as the account balance, taken from the wrapper on every bind rather than
     * from the user's own balance.
     */
    private var cashWithSportAndFreeBalance: Double? = null

    /**
     * Reads views assigned in bindViews, so those references must exist before this block runs.
     * Wiring listeners here means they are attached once per holder, not once per bind.
     */
    init {
        initCurrencyViewList()
        initStakeInputListenerAndFilter()
        addTextChangeListener()
        initAutoAcceptValue()
        initInputClickListener()
        initFreeBetBonusCheckedListener()

        moneyFormatter = config.commonConfig.moneyFormat
    }

    private fun addTextChangeListener() {
        // The watcher receives this holder, so it can reach the holder's internal members such as
        // beforeChange and validateStake.
        stakeInputView.addTextChangedListener(StakeInputTextWatcher(this))
    }

    /**
     * Resolves every view once and sets the static labels and click listeners. The placement
     * labels, toggle and place button delegate to the public click methods further down.
     */
    override fun bindViews(view: View) {
        accountBalanceAmountView = view.findViewById(R.id.jalvedorFooterAccountBalanceAmount)
        predefinedStakesParent = view.findViewById(R.id.jalvedorFooterPredefinedContainer)
        predefinedStakesContainer = view.findViewById(R.id.jalvedorPredefinedStakePicks)
        stakeInputView = view.findViewById(R.id.jalvedorFooterStakeValue)
        stakeLabelView = view.findViewById(R.id.jalvedorFooterStakeLabel)
        stakeLabelView.text = T_2.H2("label_jalvedor_preview_payin")
        stakeCurrencyView = view.findViewById(R.id.jalvedorFooterStakeCurrencyLabel)
        placeBetView = view.findViewById(R.id.jalvedorFooterPlaceBetTextView)
        placeBetView.text = T_2.H2("label_jalvedor_place_bet_online")
        betPlacementParentView = view.findViewById(R.id.betPlacementParentView)
        betPlacementOnlineTextView = view.findViewById(R.id.betPlacementOnlineTextView)
        betPlacementOnlineTextView.text = T_2.H2("label_jalvedor_purchase_place_bet_online")
        betPlacementBetShopTextView = view.findViewById(R.id.betPlacementBetShopTextView)
        betPlacementBetShopTextView.text = T_2.H2("label_jalvedor_purchase_prepare_ticket_for_pay_in_shop")
        jalvedorPlacementToggleView = view.findViewById(R.id.jalvedorPlacementToggleView)
        jalvedorPlacementCircleView = view.findViewById(R.id.jalvedorPlacementCircleView)
        jalvedorPlacementCircleInnerImageView = view.findViewById(R.id.jalvedorPlacementCircleInnerImageView)
        inputHolder = view.findViewById(R.id.jalvedorFooterInputHolder)
        stakeInputErrorLabel = view.findViewById(R.id.jalvedorFooterStakeInputErrorLabel)
        acceptOddsView = view.findViewById(R.id.jalvedorFooterAcceptOdds)
        accountBalanceTitleView = view.findViewById(R.id.jalvedorFooterAccountBalanceTitle)
        jalveDorModeSwitchView = view.findViewById(R.id.jalveDorModeSwitchView)
        accountBalanceInfo = view.findViewById(R.id.jalveDorFooterAccountBalanceInfo)
        paymentTitleView = view.findViewById(R.id.jalveDorFooterPaymentSummaryTitle)
        totalOddsRowView = view.findViewById(R.id.jalveDorFooterTotalOddsRowView)
        stakeRowView = view.findViewById(R.id.jalveDorFooterStakeRowView)
        sportBonusRowView = view.findViewById(R.id.jalveDorFooterSportBonusRowView)
        brameVikRowView = view.findViewById(R.id.jalveDorFooterBrameVikRowView)
        payoutInfoView = view.findViewById(R.id.jalveDorFooterPayoutInfoView)
        freeBetBonusContainer = view.findViewById(R.id.jalveDorFreeBetBonusContainer)
        freeBetBonusDescriptionView = view.findViewById(R.id.jalveDorFreeBetBonusDescription)
        freeBetBonusAmountTextView = view.findViewById(R.id.jalveDorFreeBetBonusAmount)
        freeBetErrorDescriptionView = view.findViewById(R.id.jalveDorFreeBetErrorDescription)
        freeBetBonusSwitchView = view.findViewById(R.id.jalveDorFreeBetBonusSwitch)
        sportBonusErrorDescriptionView = view.findViewById(R.id.jalveDorSportBonusWagerDescription)

        view.findViewById<TextView>(R.id.jalvedorFooterQuickstakeInfoText).text = T_2.H2("label_jalvedor_predifined_stake_info")
        view.findViewById<TextView>(R.id.jalvedorFooterQuickstakeActionText).text = T_2.H2("label_jalvedor_predifined_stake_action")
        view.findViewById<TextView>(R.id.jalvedorFooterAcceptOddsText).text = T_2.H2("label_jalvedor_auto_accept_odds_changes")

        betPlacementOnlineTextView.setOnClickListener { onPlaceBetOnlyViewClick() }
        betPlacementBetShopTextView.setOnClickListener { onPrepareTicketBetShopViewClick() }
        jalvedorPlacementToggleView.setOnClickListener { onTogglePlacementTypeClick() }
        placeBetView.setOnClickListener { onPlaceBetViewClick() }

        view.findViewById<View>(R.id.jalvedorFooterQuickstakeInfoParent).setOnClickListener { onQuickStakeInfo() }
    }

    /**
     * Stores the wrapper's parts first, because each bind step reads jalveDor, the bonus wrappers
     * or the listener from fields. bindPaymentSummary must run after the stake steps so the
     * summary shows the stake just written.
     */
    fun bind(
        jalveDorWrapper: BetSlipWrapper,
        jalveDorActionListener: JalveDorActionListener,
        stakes: PredefinedStakes?,
        lastAutoAcceptOdds: Boolean?,
    ) {
        this.jalveDor = jalveDorWrapper.jalveDor
        this.brameVikViewModel = jalveDorWrapper.brameVikViewModel
        this.betBonusWrapper = jalveDorWrapper.betBonusWrapper

        this.jalveDorActionListener = jalveDorActionListener
        this.lastAutoAcceptOdds = lastAutoAcceptOdds
        this.cashWithSportAndFreeBalance = jalveDorWrapper.cashWithSportAndFreeBalance

        // On the very first bind with non-null stakes, updateInput runs twice, once here and once
        // in bindLastStakeOnce. Both calls write the same model stake.
        bindStakesOnce(stakes)
        bindLastStakeOnce()
        bindCurrency()
        bindAccountBalance()
        bindPlaceBetState()
        bindAutoAccept()
        bindPaymentSummary()
        bindFreeBetBonus()
        bindSportBonus()
    }

    /**
     * The picks are rebuilt on every bind with non-null stakes, but the input text is reset from
     * the model only the first time stakes arrive.
     */
    private fun bindStakesOnce(stakes: PredefinedStakes?) {
        stakes?.let(::bindPredefinedStakePicks)
        if (!hasInitializedStakes && stakes != null) {
            updateInput()
            hasInitializedStakes = true
        }
    }

    /**
     * Fills the input from the model on the first bind even when no predefined stakes are given,
     * so a stake already stored on the slip appears.
     */
    private fun bindLastStakeOnce() {
        if (!isLastStakeSet) {
            isLastStakeSet = true
            updateInput()
        }
    }

    /**
     * Tapping a pick sets the model stake, tells the listener, rewrites the input and redraws the
     * summary. For example, a tap on 5 stores 5.0 and shows the slip's formatted total stake in
     * the field.
     */
    private fun bindPredefinedStakePicks(stakes: PredefinedStakes) {
        stakes.bindPredefinedStakes(
            predefinedStakesParent,
            predefinedStakesContainer,
            config as AppConfig2,
        ) { stake: Int ->
            jalveDor.setStake(stake.toDouble())
            predefinedStakeSelected(stake)
            updateInput()
            bindPaymentSummary()
        }
    }

    /**
     * Only forwards to bindStakeInput.
     */
    private fun updateInput() {
        bindStakeInput()
    }

    /**
     * setText notifies every registered TextWatcher, so the stake watcher added in init also sees
     * this change.
     */
    private fun bindStakeInput() {
        stakeLabelView.text = localizationManager.localizeSpannable("label_jalvedor_preview_pay_in")
        // The trim removes padding that the formatted stake may carry, so the field holds only the
        // number text.
        stakeInputView.setText(jalveDor.formattedTotalStake.trim())
    }

    private fun predefinedStakeSelected(stake: Int) {
        jalveDorActionListener.predefinedStakeSelected(stake)
    }

    /**
     * currencyViewList holds only the stake currency label, so this writes the country symbol
     * there on each bind.
     */
    private fun bindCurrency() {
        currencyViewList.forEach { textView: TextView ->
            textView.text = config.countryConfig.currencySymbol
        }
    }

    private fun bindAccountBalance() {
        // A null user counts as a guest. The `!!` below holds because this flag is true only when
        // norriViaUser is non-null.
        val isUserLoggedToApplication = jalveDor.norriViaUser?.isGuest == false

        // The chevron is set in both states, since the amount view is clickable whether it shows a
        // balance or the login prompt.
        accountBalanceAmountView.setEndDrawable(R.drawable.ic_chevron_right_sm, R.dimen.icon_size_small)
        if (isUserLoggedToApplication) {
            accountBalanceInfo.setVisibility(View.VISIBLE)
            val userBalance = jalveDor.norriViaUser!!.userBalance()
            accountBalanceTitleView.text = T_2.H2("label_jalvedor_account_balance")
            // userBalance only chooses between an amount and "-". The amount shown is
            // cashWithSportAndFreeBalance from the wrapper.
            if (userBalance != null) {
                accountBalanceAmountView.text = formatMoney(
                    cashWithSportAndFreeBalance,
                    moneyFormatter,
                    config.countryConfig.currencySymbol,
                    showPlus = false,
                    showZeroValue = false,
                )
            } else {
                accountBalanceAmountView.text = "-"
            }
            // This listener is replaced on every bind, so it always reads the current slip type
            // for analytics.
            accountBalanceAmountView.setOnClickListener {
                jalveDorActionListener.onAccountBalanceSelected()
                analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_AccountBalance, jalveDor.jalveDorType.getName())
            }
        } else {
            accountBalanceInfo.setVisibility(View.GONE)
            accountBalanceTitleView.text = T_2.H2("label_jalvedor_guest_account")
            accountBalanceAmountView.text = T_2.H2("core_label_login")
            // Guests see a login prompt in place of the balance. The click tracks the event, then
            // asks the listener to start login.
            accountBalanceAmountView.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsEvent.Jalvedor_Login, jalveDor.jalveDorType.getName())
                jalveDorActionListener.onLogInClick()
            }
        }
    }

    /**
     * Applies the saved auto-accept value to the model and switch only once, and only when one is
     * given. After that, changes come only from the switch listener set in initAutoAcceptValue.
     */
    private fun bindAutoAccept() {
        lastAutoAcceptOdds?.let {
            if (!isAutoAcceptBindOnce) {
                jalveDor.setAutoAcceptChanges(it)
                // The thumb position comes from the model after setAutoAcceptChanges. RIGHT means
                // auto-accept is on, which matches how the listener maps the positions.
                jalveDorModeSwitchView.setOptions(
                    localizationManager.localizeText("label_jalvedor_auto_accept_odds_changes_no"),
                    localizationManager.localizeText("label_jalvedor_auto_accept_odds_changes_yes"),
                    if (jalveDor.isAutoAcceptChanges) {
                        SwitchThumbPosition.RIGHT
                    } else {
                        SwitchThumbPosition.LEFT
                    },
                )
                isAutoAcceptBindOnce = true
            }
        }
    }

    /**
     * With retail disabled, the toggle is hidden and neither placement state is applied, so the
     * place button keeps its online label from bindViews.
     */
    private fun bindPlaceBetState() {
        if (jalveDor.isRetailEnabled) {
            if (jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE) {
                applyPlaceBetSelectedState()
            } else {
                applyPrepareTicketSelectedState()
            }
        }
        betPlacementParentView.setVisibility(if (jalveDor.isRetailEnabled) View.VISIBLE else View.GONE)
    }

    /**
     * Rebuilds every summary row from the model. It runs on each bind, on a predefined pick and at
     * the end of a successful validateStake.
     */
    private fun bindPaymentSummary() {
        paymentTitleView.text = localizationManager.localizeSpannable("jalvedor_payment_summary")
        // System slips show their combination count in this row, all other slips show total odds.
        totalOddsRowView.bind(
            BonusStakeViewModel(
                localizationManager.localizeSpannable(
                    if (jalveDor.isSystem) "label_jalvedor_preview_combinations" else "label_jalvedor_preview_total_odds"
                ),
                null,
                if (jalveDor.isSystem) jalveDor.formattedTotalNumberOfCombinations else jalveDor.formattedTotalOdds,
            )
        )

        val userCashBalance = jalveDor.norriViaUser?.cashBalance() ?: 0.0
        val freeBetBonusAmount = jalveDor.getFreeBetBonusAmount()
        val sportBonusAmount = getSportBonusAmount(jalveDor)
        // A free-bet row wins over a sport bonus row. A sport bonus row is shown when its amount
        // is positive, or when the bonus is active and cash is exactly 0.0, even if the amount is
        // zero. Otherwise the row gets null.
        sportBonusRowView.bind(
            if (isFreeBetBonusUsed(jalveDor)) {
                createBonusStakeModel(
                    jalveDor,
                    localizationManager,
                    freeBetBonusAmount,
                    "jalvedor_bonus_free_bet",
                )
            } else if (isPositive(sportBonusAmount) || (isSportBonusActive(jalveDor) && userCashBalance == 0.0)) {
                createBonusStakeModel(
                    jalveDor,
                    localizationManager,
                    sportBonusAmount,
                    "jalvedor_bonus_sport",
                )
            } else {
                null
            }
        )

        // Stake paid from the user's own money, without the bonus parts
        val stakeAmount = jalveDor.stake - freeBetBonusAmount - sportBonusAmount
        // With a free bet, the own-money row is dropped whenever the remainder is not positive.
        // Without one, it is dropped only when the sport bonus is active, cash is zero and the
        // remainder is not positive.
        val isStakeHidden = if (isFreeBetBonusUsed(jalveDor)) {
            !isPositive(stakeAmount)
        } else {
            isSportBonusActive(jalveDor) && userCashBalance == 0.0 && !isPositive(stakeAmount)
        }
        stakeRowView.bind(
            if (isStakeHidden) {
                null
            } else {
                createBonusStakeModel(
                    jalveDor,
                    localizationManager,
                    stakeAmount,
                    "jalvedor_stake",
                )
            }
        )

        // For system slips the row depends on a positive bonus amount and drops the subtitle. For
        // other slips it follows the model's isVisible flag. A null model passes null.
        brameVikRowView.bind(
            brameVikViewModel?.takeIf {
                if (jalveDor.isSystem) jalveDor.bonusAmount.toDouble() > 0.0 else it.isVisible
            }?.let { brameVikViewModel: SuperBonusViewModel ->
                BonusStakeViewModel(
                    brameVikViewModel.title,
                    if (jalveDor.isSystem) null else brameVikViewModel.subtitle,
                    jalveDor.getFormattedStringBonusTotalValue(),
                    jalveDor.getCurrency(),
                )
            }
        )

        // Lines are added in a fixed order (turnover tax, win tax, free-bet note), and each is
        // followed by a line break. The final trim removes the trailing break.
        val payoutSummary = SpannableStringBuilder()
        if (jalveDor.hasStakeTax()) {
            payoutSummary.append(
                localizationManager.localizeSpannable(
                    "jalvedor_turnover_tax",
                    jalveDor.getFormattedTaxPercentage(),
                    jalveDor.getFormattedTaxForStake(),
                    jalveDor.getCurrency(),
                )
            ).appendLineBreak()
        }
        if (jalveDor.hasWinTax()) {
            val winTaxDescription = jalveDor.getWinTaxDescription()
            // The win-tax line needs both a description and its own show-info flag. Having win tax
            // alone is not enough.
            if (winTaxDescription != null && winTaxDescription.isShouldShowInfo()) {
                payoutSummary.append(
                    localizationManager.localizeSpannable(
                        "jalvedor_winning_tax_details",
                        q0_2.g(jalveDor.getWinTaxDescription().getTax(), "%"),
                        jalveDor.getWinTaxDescription().getFormattedTaxTrashhold(),
                        jalveDor.getCurrency(),
                        jalveDor.getWinTaxDescription().getFormattedValue(),
                        jalveDor.getCurrency(),
                    )
                ).appendLineBreak()
            }
        }
        if (isFreeBetBonusUsed(jalveDor)) {
            payoutSummary.append(
                localizationManager.localizeSpannable("jalvedor_free_bet_bonus_excluded")
            ).appendLineBreak()
        }

        // The block can expand when any tax or the free-bet note applies, but the deductions title
        // appears only for taxes. The minimum payout row is built only for system slips. Header
        // clicks go to the listener, which owns the expanded state read through
        // isPaymentSummeryExpanded.
        payoutInfoView.bind(
            TicketInfoPayoutViewModel(
                localizationManager.localizeSpannable("jalvedor_potential_payout"),
                jalveDor.getFormattedPayout(),
                jalveDor.getCurrency(),
                jalveDor.hasStakeTax() || jalveDor.hasWinTax() || isFreeBetBonusUsed(jalveDor),
                jalveDor.isPaymentSummeryExpanded(),
                if (jalveDor.hasStakeTax() || jalveDor.hasWinTax()) {
                    localizationManager.localizeSpannable("jalvedor_payout_deductions")
                } else {
                    null
                },
                payoutSummary.toString().trim(),
                jalveDor.takeIf { it.isSystem }
                    ?.let { jalveDor: JalveDor ->
                        BonusStakeViewModel(
                            localizationManager.localizeSpannable("label_ticket_details_system_min_pot_payout"),
                            null,
                            jalveDor.getFormattedMinimalPayout(),
                            jalveDor.getCurrency(),
                        )
                    }
            )
        ) { jalveDorActionListener.onPaymentSummeryHeaderClicked() }
    }

    /**
     * The circle moves back to 0 only when it is off that position and no animation is running.
     * animate() starts by itself on the next frame. The end action snaps the circle and icon to
     * whatever the model's type is by then, so a type change during the animation still ends in
     * the right place.
     */
    private fun applyPlaceBetSelectedState() {
        if (jalvedorPlacementCircleView.getTranslationY() != 0f && !isPlacementTypeAnimating) {
            isPlacementTypeAnimating = true
            jalvedorPlacementCircleView.animate()
                .translationY(0f)
                .withEndAction {
                    isPlacementTypeAnimating = false
                    applyPlacementToggleWithoutAnimation()
                }
        }
        // The labels, colours, button text and auto-accept row are updated right away, even when
        // the animation is skipped.
        val activeColor = resolveColorAttribute(R.attr.text_primary, context)
        val inActiveColor = resolveColorAttribute(R.attr.text_secondary, context)
        betPlacementOnlineTextView.applyActiveStyle()
        betPlacementOnlineTextView.setTextColor(activeColor)
        betPlacementBetShopTextView.applyInactiveStyle()
        betPlacementBetShopTextView.setTextColor(inActiveColor)
        placeBetView.text = T_2.H2("label_jalvedor_place_bet_online")
        // Auto-accept odds applies only to online placement, so its row is visible here and hidden
        // in the shop state.
        acceptOddsView.setVisibility(View.VISIBLE)
    }

    /**
     * Mirror of applyPlaceBetSelectedState. The circle moves down by
     * PLACEMENT_CIRCLE_TRANSLATION_DP, converted by ViewUtils.dpToPixel, only from the top
     * position, and the button switches to the prepare-ticket label.
     */
    private fun applyPrepareTicketSelectedState() {
        if (jalvedorPlacementCircleView.getTranslationY() == 0f && !isPlacementTypeAnimating) {
            isPlacementTypeAnimating = true
            jalvedorPlacementCircleView.animate()
                .translationY(
                    ViewUtils.dpToPixel(
                        context,
                        PLACEMENT_CIRCLE_TRANSLATION_DP
                    )
                )
                .withEndAction {
                    isPlacementTypeAnimating = false
                    applyPlacementToggleWithoutAnimation()
                }
        }
        val activeColor = resolveColorAttribute(R.attr.text_primary, context)
        val inActiveColor = resolveColorAttribute(R.attr.text_secondary, context)
        betPlacementBetShopTextView.applyActiveStyle()
        betPlacementBetShopTextView.setTextColor(activeColor)
        betPlacementOnlineTextView.applyInactiveStyle()
        betPlacementOnlineTextView.setTextColor(inActiveColor)
        placeBetView.text = T_2.H2("label_jalvedor_prepare_ticket")
        acceptOddsView.setVisibility(View.GONE)
    }

    /**
     * Sets the final circle offset and inner icon from the model's purchase type with no
     * animation. The icon changes only here, so it switches when the animation ends.
     */
    private fun applyPlacementToggleWithoutAnimation() {
        if (jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE) {
            jalvedorPlacementCircleView.setTranslationY(0f)
            jalvedorPlacementCircleInnerImageView.setImageDrawable(
                resolveDrawableCompat(
                    jalvedorPlacementCircleInnerImageView,
                    R.drawable.ic_filter_source_all,
                )
            )
        } else {
            jalvedorPlacementCircleView.translationY = ViewUtils.dpToPixel(
                context,
                PLACEMENT_CIRCLE_TRANSLATION_DP
            )
            jalvedorPlacementCircleInnerImageView.setImageDrawable(
                resolveDrawableCompat(
                    jalvedorPlacementCircleInnerImageView,
                    R.drawable.geo_pin_md,
                )
            )
        }
    }

    private fun initCurrencyViewList() {
        currencyViewList = ArrayList()
        currencyViewList.add(stakeCurrencyView)
    }

    private fun initFreeBetBonusCheckedListener() {
        // Reads jalveDorActionListener, which is set only in bind, so the switch must not change
        // before the first bind.
        freeBetBonusSwitchView.setOnChangedListener { freeBetBonusActive: SwitchThumbPosition? ->
            jalveDorActionListener.onFreeBetBonusChecked(freeBetBonusActive == SwitchThumbPosition.RIGHT)
        }
    }

    /**
     * The description, amount and container are enabled only when the bonus is enabled and the
     * thumb is on RIGHT. With no free-bet bonus the container is hidden and its children are left
     * unchanged.
     */
    private fun bindFreeBetBonus() {
        val freeBetBonus = betBonusWrapper?.freeBetBonus
        freeBetBonus?.let { bonus: FreeBetBonusWrapper ->
            freeBetBonusContainer.isEnabled = bonus.enabled &&
                    freeBetBonusSwitchView.getThumbPosition() == SwitchThumbPosition.RIGHT
            freeBetBonusDescriptionView.apply {
                isEnabled = bonus.enabled &&
                        freeBetBonusSwitchView.getThumbPosition() == SwitchThumbPosition.RIGHT
                text = bonus.description
            }
            freeBetBonusAmountTextView.apply {
                isEnabled = bonus.enabled &&
                        freeBetBonusSwitchView.getThumbPosition() == SwitchThumbPosition.RIGHT
                text = bonus.amount
            }
            freeBetErrorDescriptionView.setTextOrGone(bonus.errorDescription)
            freeBetBonusSwitchView.apply {
                visibility = if (bonus.switchVisible) View.VISIBLE else View.GONE
            }
        }
        freeBetBonusContainer.visibility = if (freeBetBonus != null) View.VISIBLE else View.GONE

        // The labels and starting thumb are set once, from the model's checked flag, the first
        // time a bonus is present. Later binds keep the position the user chose.
        if (freeBetBonus != null && !isFreeBetBonusBindOnce) {
            freeBetBonusSwitchView.setOptions(
                freeBetBonus.offLabel,
                freeBetBonus.onLabel,
                if (jalveDor.isFreeBetBonusChecked()) {
                    SwitchThumbPosition.RIGHT
                } else {
                    SwitchThumbPosition.LEFT
                },
            )
            isFreeBetBonusBindOnce = true
        }
    }

    /**
     * A null wrapper, bonus or description leaves the view as it was. It is neither cleared nor
     * hidden here.
     */
    private fun bindSportBonus() {
        betBonusWrapper?.wageringBonus
            ?.description
            ?.let { text: CharSequence ->
                sportBonusErrorDescriptionView.setTextOrGone(text)
                sportBonusErrorDescriptionView.setStartDrawable(
                    R.drawable.ic_exclamation_triangle_sm,
                    R.dimen.icon_size_small,
                )
            }
    }

    /**
     * Select-all on focus makes the first keystroke replace the whole stake. The key listener is
     * built from the country decimal separator, and the length filter caps the text at
     * MAX_INPUT_LENGTH (16) characters.
     */
    private fun initStakeInputListenerAndFilter() {
        stakeInputView.setSelectAllOnFocus(true)
        stakeInputView.setKeyListener(StakeKeyListener(config.countryConfig.decimalSeparator))
        stakeInputView.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_INPUT_LENGTH)))
    }

    /**
     * A tap anywhere on the holder focuses the field and opens the keyboard.
     */
    private fun initInputClickListener() {
        inputHolder.setOnClickListener {
            stakeInputView.performClick()
            stakeInputView.requestFocus()
            showKeyboard(stakeInputView)
        }
        // Done closes the keyboard and returns true to consume the action. Any other action
        // returns false, so the default handling still runs.
        stakeInputView.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(stakeInputView)
                true
            } else {
                false
            }
        }
    }

    /**
     * The listener is told first, then the model is updated. RIGHT maps to auto-accept on.
     */
    private fun initAutoAcceptValue() {
        jalveDorModeSwitchView.setOnChangedListener { autoAccept: SwitchThumbPosition ->
            jalveDorActionListener.onAutoAcceptChange(autoAccept == SwitchThumbPosition.RIGHT)
            jalveDor.setAutoAcceptChanges(autoAccept == SwitchThumbPosition.RIGHT)
        }
    }

    fun onInputHolderClick() {
        stakeInputView.performClick()
        showKeyboard(stakeInputView)
    }

    /**
     * Checks the raw field value, not the model stake. For example, with a minimum of 1.0 and
     * input "0,5", the result is 0.5, so the min error shows, the input becomes the formatted 1.0
     * and is selected so the next typing replaces it. Only an in-range value closes the keyboard
     * and asks for the purchase.
     */
    fun onPlaceBetViewClick() {
        if (getNumberFromInput() < jalveDor.minSportStake) {
            jalveDorActionListener.showMinJalvedorStakeError(
                jalveDor.minSportStakeFormatted,
                config.countryConfig.currencySymbol,
            )
            setMoneyNumberToInput(jalveDor.minSportStake)
            stakeInputView.selectAll()
        } else if (getNumberFromInput() > jalveDor.maxSportStake) {
            jalveDorActionListener.showMaxJalvedorStakeError(
                jalveDor.maxSportStakeFormatted,
                config.countryConfig.currencySymbol,
            )
            setMoneyNumberToInput(jalveDor.maxSportStake)
            stakeInputView.selectAll()
        } else {
            hideKeyboard(stakeInputView)
            jalveDorActionListener.onPurchaseTicketRequest()
        }
    }

    /**
     * A null Editable reads as an empty string, which getNumberFromString turns into 0.0.
     */
    private fun getNumberFromInput(): Double {
        return getNumberFromString(stakeInputView.text?.toString() ?: "")
    }

    /**
     * setText goes through the registered stake watcher like any other text change.
     */
    private fun setMoneyNumberToInput(value: Double) {
        val formatted = moneyFormatter.format(value).trim()
        stakeInputView.setText(formatted)
    }

    /**
     * The argument only decides between the two branches. A non-empty value stores whatever
     * getNumberFromInput reads from the field. A null or empty value, or a NumberFormatException
     * (which is logged), stores 0.0.
     */
    private fun setFooterStake(value: String?) {
        if (!value.isNullOrEmpty()) {
            try {
                jalveDor.setStake(getNumberFromInput())
            } catch (nfe: NumberFormatException) {
                Logger.logger(nfe)
                jalveDor.setStake(0.0)
            }
        } else {
            jalveDor.setStake(0.0)
        }
    }

    /**
     * Applies the shop state before telling the listener. The circle's end action then reads the
     * type the listener has set by that time.
     */
    fun onPrepareTicketBetShopViewClick() {
        applyPrepareTicketSelectedState()
        jalveDorActionListener.onJalveDorPurchaseTypeSelected(JalveDorPurchaseType.OFFLINE)
    }

    /**
     * Tells the listener first, so the model is ONLINE before the state and the animation's end
     * action read it.
     */
    fun onPlaceBetOnlyViewClick() {
        jalveDorActionListener.onJalveDorPurchaseTypeSelected(JalveDorPurchaseType.ONLINE)
        applyPlaceBetSelectedState()
    }

    /**
     * The info row can be tapped before the first bind, so the listener is used only once it is
     * initialized. The keyboard is hidden either way.
     */
    fun onQuickStakeInfo() {
        hideKeyboard(accountBalanceInfo)
        if (::jalveDorActionListener.isInitialized) {
            jalveDorActionListener.openJalvedorSettings()
        }
    }

    /**
     * The type is read before the click handlers change it: ONLINE goes to the shop state and
     * anything else goes to online. The stake is then validated again because the
     * insufficient-funds check applies only online.
     */
    fun onTogglePlacementTypeClick() {
        if (jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE) {
            onPrepareTicketBetShopViewClick()
        } else {
            onPlaceBetOnlyViewClick()
        }
        validateStake()
    }

    /**
     * Returns false and stores 0.0 when the text is empty, has more than two decimals, cannot be
     * parsed, or has characters left after the number. Out-of-range and insufficient-funds values
     * still return true and are stored, with the error background and label shown, and the summary
     * is redrawn.
     */
    internal fun validateStake(): Boolean {
        // Uses the country separators, so parsing matches the characters the key listener accepts.
        val df = getDecimalFormat()
        df.maximumFractionDigits = 2
        df.minimumIntegerDigits = 1

        val parsePosition = ParsePosition(0)

        val inputValue = stakeInputView.text.toString()

        if (inputValue.isEmpty()) {
            jalveDor.setStake(0.0)
            setFooterStake("0")
            return false
        }

        // More than two digits after the decimal separator
        val sv: Int = inputValue.indexOf(df.getDecimalFormatSymbols().decimalSeparator)
        if (sv != -1 && sv < inputValue.length - 3) {
            jalveDor.setStake(0.0)
            setFooterStake("0")
            return false
        }

        val parsedNumber: Number = df.parse(inputValue, parsePosition) ?: return false.also {
            jalveDor.setStake(0.0)
            setFooterStake("0")
        }
        val parsedValue = parsedNumber.toDouble()

        // Parsing stops at the first character it cannot read, so "12a" parses 12 with the index
        // at 2, not 3, and the whole input is rejected.
        if (parsePosition.getErrorIndex() != -1 || parsePosition.getIndex() != inputValue.length) {
            jalveDor.setStake(0.0)
            setFooterStake("0")
            return false
        }

        // Both references are copied into nullable locals, so each branch below reaches them
        // through null-safe calls.
        val inputContainer: View? = inputHolder
        val errorLabel: TextView? = stakeInputErrorLabel

        // For example, with a minimum of 1 and input "0,50", the label shows the formatted
        // minimum. The value 0.5 is still stored below, and the method returns true.
        if (parsedValue < jalveDor.minSportStake.toDouble()) {
            inputContainer?.let { it.background = resolveDrawableCompat(it, R.drawable.bg_jalvedor_stake_input_error) }
            errorLabel?.let {
                it.setTextOrGone(
                    localizationManager.localizeSpannable(
                        MIN_STAKE_INPUT_LABEL,
                        jalveDor.localizedMoneyFormat.format(jalveDor.minSportStake.toDouble()),
                    )
                )
            }
        } else if (parsedValue > jalveDor.maxSportStake.toDouble()) {
            inputContainer?.let { it.background = resolveDrawableCompat(it, R.drawable.bg_jalvedor_stake_input_error) }
            errorLabel?.let {
                it.setTextOrGone(
                    localizationManager.localizeSpannable(MAX_STAKE_INPUT_LABEL)
                )
            }
        } else if (jalveDor.getNorriViaUser()?.isGuest == false &&
            jalveDor.getNorriViaUser()!!.totalAmount() < parsedValue &&
            jalveDor.jalveDorPurchaseType === JalveDorPurchaseType.ONLINE
        ) {
            inputContainer?.let { it.background = resolveDrawableCompat(it, R.drawable.bg_jalvedor_stake_input_error) }
            // When the label is missing, the stake is stored and the summary redrawn with no
            // message. Otherwise the funds message is set and flow continues to the shared store
            // below.
            if (errorLabel == null) {
                jalveDor.setStake(parsedValue)
                setFooterStake(inputValue)
                bindPaymentSummary()
                return true
            }
            errorLabel.setTextOrGone(localizationManager.localizeSpannable(INSUFFICIENT_FUNDS_INPUT_LABEL))
        } else {
            inputContainer?.let { it.background = resolveDrawableCompat(it, R.drawable.bg_jalvedor_stake_input) }
            errorLabel?.let { hideGone(it) }
        }
        jalveDor.setStake(parsedValue)
        setFooterStake(inputValue)
        bindPaymentSummary()
        return true
    }

    /**
     * The grouping separator is removed before the decimal separator becomes '.', so with '.'
     * grouping and ',' decimal, "1.234,5" becomes "1234,5", then "1234.5", which is 1234.5. In the
     * other order the decimal point would be stripped too. Unparseable text gives 0.0.
     */
    private fun getNumberFromString(stringDouble: String?): Double {
        var number = 0.0
        if (stringDouble == null) {
            return number
        }
        val formatChar = config.countryConfig.decimalSeparator.toString()
        var stringDouble =
            stringDouble.replace(
                config.countryConfig.groupingSeparator.toString(), ""
            )
        stringDouble = stringDouble.replace(formatChar, ".")
        try {
            number = stringDouble.toDouble()
        } catch (nfe: NumberFormatException) {
            //silent
        }
        return number
    }

    /**
     * Same normalisation as getNumberFromString, returning a BigDecimal built from the parsed
     * double. Null or unparseable text gives BigDecimal.ZERO.
     */
    private fun getBigDecimalFromString(stringDouble: String?): BigDecimal {
        if (stringDouble == null) {
            return BigDecimal.ZERO
        }
        val formatChar = config.countryConfig.decimalSeparator.toString()
        var stringDouble =
            stringDouble.replace(
                config.countryConfig.groupingSeparator.toString(), ""
            )
        stringDouble = stringDouble.replace(formatChar, ".")
        try {
            return BigDecimal.valueOf(stringDouble.toDouble())
        } catch (nfe: NumberFormatException) {
            return BigDecimal.ZERO
        }
    }

    /**
     * Starts from the default locale's format and replaces only the decimal and grouping
     * separators with the country's. Callers set digit limits on the returned instance.
     */
    fun getDecimalFormat(): DecimalFormat {
        val df = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        val symbols = df.getDecimalFormatSymbols()
        symbols.setDecimalSeparator(config.countryConfig.decimalSeparator)
        symbols.setGroupingSeparator(config.countryConfig.groupingSeparator)
        df.setDecimalFormatSymbols(symbols)
        return df
    }

    private companion object {
        /**
         * Localisation keys for the stake error label. The minimum key takes the formatted minimum
         * as its argument, and the other two take none.
         */
        const val MIN_STAKE_INPUT_LABEL = "pbp.jalvedor.error_stake_too_low"
        const val MAX_STAKE_INPUT_LABEL = "pbp.jalvedor.error_stake_too_high"
        const val INSUFFICIENT_FUNDS_INPUT_LABEL = "pbp.jalvedor.error_insufficient_funds"
        const val MAX_INPUT_LENGTH = 16
        /**
         * Downward offset in dp of the placement circle in the shop state. The online state is
         * offset 0.
         */
        const val PLACEMENT_CIRCLE_TRANSLATION_DP = 36f
    }
}
