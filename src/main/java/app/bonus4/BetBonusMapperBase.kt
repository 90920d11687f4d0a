package app.bonus4

import app.user.model.SuperBetUser
import android.text.SpannableStringBuilder
import app.async.CommonUtils
import app.bonus.ui2.AppUtils
import app.config4.AppConfig2
import app.config4.AppConfig3
import app.config4.ConfigHolder
import adapter.AdapterItemFactory
import bonusmodels.AvailableResult
import bonusmodels.BetBonusItem
import bonusmodels.BetBonusWrapper
import bonusmodels.BonusLimitResult
import bonusmodels.BonusMessage
import bonusmodels.BonusValueResult
import bonusmodels.ExpiredResult
import bonusmodels.FormattedResult
import bonusmodels.FreeBetBonusWrapper
import bonusmodels.ItemResult
import bonusmodels.MinCountResult
import bonusmodels.MinOddsResult
import bonusmodels.MultiBetResult
import bonusmodels.OfflineResult
import bonusmodels.TotalOddsResult
import bonusmodels.UnavailableResult
import bonusmodels.WageringBonusWrapper
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.betbonus.model.FreeBetBonusToggleAnalyticsModel
import com.norrivia.sport.jalvedor.models.JalveDor
import java.util.Locale
import listeners.DeepLinkSpanListener
import localization.LocalizationManager
import resources.ResourceProvider
import extensions.appendSpace
import extensions.appendWithSpans
import text.spans.FontSpan

public abstract class BetBonusMapperBase<I : Any, S : Any>(localizationManager: LocalizationManager, resProvider: ResourceProvider) {
    public final val localizationManager: LocalizationManager
    public final val resProvider: ResourceProvider

    init {
        this.localizationManager = localizationManager
        this.resProvider = resProvider
    }

    /**
     * Passes each result's key to the localization manager, together with its value or, for
     * FormattedResult, both of its values. The when has no else branch, so a new BetBonusItem
     * subtype needs a branch here.
     */
    public fun toSpannable(item: BetBonusItem): SpannableStringBuilder {
        return when (item) {
            is AvailableResult -> this.localizationManager.getStyledText(item.key)
            is OfflineResult -> this.localizationManager.getStyledText(item.key)
            is MultiBetResult -> this.localizationManager.getStyledText(item.key)
            is UnavailableResult -> this.localizationManager.getStyledText(item.key)
            is ExpiredResult -> this.localizationManager.getStyledText(item.key)
            is BonusValueResult -> this.localizationManager.getStyledText(item.key, item.value)
            is BonusLimitResult -> this.localizationManager.getStyledText(item.key, item.value)
            is BonusMessage -> this.localizationManager.getStyledText(item.key, item.value)
            is ItemResult -> this.localizationManager.getStyledText(item.key, item.value)
            is FormattedResult -> {
                val arr: Array<Any?> = arrayOf(item.first, item.second)
                this.localizationManager.getStyledText(item.key, *arr)
            }
            is MinOddsResult -> this.localizationManager.getStyledText(item.key, item.value)
            is TotalOddsResult -> this.localizationManager.getStyledText(item.key, item.value)
            is MinCountResult -> this.localizationManager.getStyledText(item.key, item.value)
        }
    }

    /**
     * A null from getSelections leaves the free-bet section null, and a null from getBonusSource
     * leaves the wagering section null.
     */
    public fun buildBetBonus(bonusInput: I, jalvedor: JalveDor, config: AppConfig2): BetBonusWrapper {
        val items: List<S>? = getSelections(bonusInput)
        var freeBetWrapper: FreeBetBonusWrapper? = null
        if (items != null) {
            // With deposit limits on, this runs only for inputs that are not free-bet eligible.
            if (!isFreeBetEligible(bonusInput) || !((config as ConfigHolder).countryConfig as AppConfig3).enableDepositLimits) {
                val selectedSelection: BetBonusItem? = findFreeBetSelection(items, bonusInput)
                val title: Boolean = selectedSelection == null
                val noSelectionItem: Boolean = selectedSelection == null
                val nextSelectionName: String = this.localizationManager.getString("label_jalvedor_clear_yes")
                val bonusPercentage: String = this.localizationManager.getText("label_jalvedor_clear_no")
                val previousSelectionName: String = this.localizationManager.getText("offer.jalvedor.freebet.toggle_label")
                val configHolder: ConfigHolder = config as ConfigHolder
                val totalOddsValue: String = configHolder.commonConfig.numberFormat.format(getTotalOdds(bonusInput))
                val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
                val freeBetString: String = this.localizationManager.getText("jalvedor_bonus_free_bet")
                val lowerCase: String = freeBetString.lowercase(Locale.ROOT)
                val titleString: String = AdapterItemFactory.capitalize(lowerCase)
                // The label is the title, " - ", the odds formatted by the common config's number
                // format and appendSpace's output, followed by the uppercased currency symbol in a
                // semibold span. For example, a symbol "eur" is shown as "EUR".
                spannableStringBuilder
                    .append(titleString)
                    .append(" - ")
                    .append(totalOddsValue)
                    .appendSpace()
                val uppercase: String = (configHolder.countryConfig as AppConfig3).currencySymbol.uppercase(Locale.ROOT)
                val typeface = this.resProvider.getTypeface(R.attr.fontSemiBold)
                val spans: Array<Any> = arrayOf(
                    FontSpan(typeface, null)
                )
                spannableStringBuilder.appendWithSpans(uppercase, *spans)
                // selectionText is null exactly when no selection was found. That same condition
                // is passed to CommonUtils.invokeIf for the analytics model.
                val selectionText: SpannableStringBuilder? = if (selectedSelection != null) toSpannable(selectedSelection) else null
                val bonusAnalyticsModel: FreeBetBonusToggleAnalyticsModel? = CommonUtils.invokeIf(
                    DeepLinkSpanListener(23, this, bonusInput, jalvedor),
                    selectedSelection == null
                ) as FreeBetBonusToggleAnalyticsModel?

                freeBetWrapper = FreeBetBonusWrapper(title, noSelectionItem, nextSelectionName, bonusPercentage, bonusAnalyticsModel, previousSelectionName, spannableStringBuilder, selectionText, getTotalOdds(bonusInput))
            }

        }

        var wageringBonusWrapper: WageringBonusWrapper? = null
        val bonusSource: S? = getBonusSource(bonusInput)
        if (bonusSource != null) {
            // With deposit limits on, this runs only for free-bet eligible inputs, the opposite of
            // the free-bet check, so at most one section is built.
            if (isFreeBetEligible(bonusInput) || !((config as ConfigHolder).countryConfig as AppConfig3).enableDepositLimits) {
                val bonusValue: Double = getBonusValue(bonusInput)
                val norriViaUser: SuperBetUser? = jalvedor.getNorriViaUser()
                // A missing user counts as zero cash, so any positive stake exceeds it.
                val cashBalanceValue: Double = if (norriViaUser != null) AppUtils.getCashBalanceValue(norriViaUser) else 0.0
                val stake: Number = jalvedor.getStake()
                // The section is built only when the stake exceeds the cash balance and the bonus
                // value is not zero. Stake 10, cash 4 and bonus 5 build it; stake 3 with cash 4,
                // or a bonus of 0.0, leave it null.
                if (stake.toDouble() <= cashBalanceValue || bonusValue == 0.0) {
                    wageringBonusWrapper = null
                } else {
                    val selectedSelection: BetBonusItem? = findBonusSelection(bonusInput, bonusSource)
                    wageringBonusWrapper = WageringBonusWrapper(selectedSelection == null, if (selectedSelection != null) toSpannable(selectedSelection) else null, getBonusValue(bonusInput))
                }
            }
        }

        val betBonusWrapper: BetBonusWrapper = BetBonusWrapper(freeBetWrapper, wageringBonusWrapper)
        jalvedor.setBetBonusWrapper(betBonusWrapper)
        return betBonusWrapper
    }

    /**
     * getBonusValue and getTotalOdds are each called twice in one build: once for the check or
     * text, and once for the wrapper's value.
     */
    public abstract fun findBonusSelection(bonusInput: I, bonusSource: S): BetBonusItem?

    public abstract fun findFreeBetSelection(selections: List<S>, bonusInput: I): BetBonusItem?

    public abstract fun getBonusSource(bonusInput: I): S?

    public abstract fun getBonusValue(bonusInput: I): Double

    /**
     * An empty list still builds the free-bet section, and findFreeBetSelection then receives that
     * empty list.
     */
    public abstract fun getSelections(bonusInput: I): List<S>?

    public abstract fun getTitle(bonusInput: I): String?

    public abstract fun getTotalOdds(bonusInput: I): Double

    public abstract fun isFreeBetEligible(bonusInput: I): Boolean

}
