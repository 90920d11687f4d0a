package app.bonus.ui2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import resources.ResourceProvider

/**
 * Helpers of the bonus and promotion screens: amounts with their currency, separators, and the
 * subscriptions and views that their presenters handle.
 */
object AppUtils {
    private const val BULLET = " \u2022 "
    private const val CURRENCY_SIZE = 0.75f

    /**
     * The Napoleon licence that the player still has to accept before the action that asked for
     * it can go on; null when none is pending. A login that shows the licence not accepted drops it
     * where the login screen's arguments ask for that.
     */
    @JvmStatic
    @Volatile
    var pendingLicense: com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType? = null

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Holds [disposable] in the presenter's bag [disposables] (a core.rx.DisposableBag). */
    @JvmStatic
    fun addDisposable(disposables: core.rx.DisposableBag, disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmStatic
    fun addTo(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The account's balance, as the user-account mappers show it; null when it was not loaded. */
    @JvmStatic
    fun getBalance(account: account.UserAccount): Double? = account.balance

    /** The account's bonus balance; null when it was not loaded. */
    @JvmStatic
    fun getBonusBalance(account: account.UserAccount): Double? = account.bonusBalance

    /** All that [user] can stake: the balance's total, else its cash amount; 0 when nothing was loaded. */
    @JvmStatic
    fun totalAmount(user: app.user.model.SuperBetUser): Double =
        user.balance?.total ?: user.cashBalance ?: 0.0

    /** The cash that [user] can stake (their cash balance; 0 when it was not loaded). */
    @JvmStatic
    fun getCashBalanceValue(user: app.user.model.SuperBetUser): Double = user.cashBalance ?: 0.0

    /** Whether the text built so far has any character (a separator goes only after existing text). */
    @JvmStatic
    fun hasContent(text: CharSequence): Boolean = text.isNotEmpty()

    /** "amount currency" with the amount bold. */
    @JvmStatic
    fun formatAmountWithCurrency2(amount: String, currency: String?, resProvider: ResourceProvider): SpannedString {
        val builder = SpannableStringBuilder(amount)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (!currency.isNullOrEmpty()) builder.append(' ').append(currency)
        return SpannedString(builder)
    }

    /** "amount currency" with the currency smaller than the amount. */
    @JvmStatic
    fun formatAmountWithCurrency4(amount: String, currency: String?, resProvider: ResourceProvider): SpannedString {
        val builder = SpannableStringBuilder(amount)
        if (!currency.isNullOrEmpty()) {
            builder.append(' ')
            val start = builder.length
            builder.append(currency)
            builder.setSpan(RelativeSizeSpan(CURRENCY_SIZE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return SpannedString(builder)
    }

    /** A label of a bonus row in the highlight color of the theme, bold. */
    @JvmStatic
    fun buildHighlightedLabel(text: String, resProvider: ResourceProvider): SpannedString =
        styled(text, resProvider.getHighlightColor(), bold = true)

    /** A label of a bonus row as plain text (rows of bonuses that are over). */
    @JvmStatic
    fun buildLabel(text: String, resProvider: ResourceProvider): SpannedString = SpannedString(text)

    /** A localized text in the highlight color of the theme, e.g. the amount won while it is positive. */
    @JvmStatic
    fun buildHighlightedText(text: CharSequence, resProvider: ResourceProvider): SpannedString =
        styled(text, resProvider.getHighlightColor(), bold = true)

    /** A localized text as a hint: the same text, smaller and not bold, e.g. while nothing was won yet. */
    @JvmStatic
    fun buildHighlightedHint(text: CharSequence, resProvider: ResourceProvider): SpannedString {
        val builder = SpannableStringBuilder(text)
        builder.setSpan(RelativeSizeSpan(CURRENCY_SIZE), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    private fun styled(text: CharSequence, color: Int, bold: Boolean): SpannedString {
        val builder = SpannableStringBuilder(text)
        if (color != 0) {
            builder.setSpan(android.text.style.ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    /** The dot that separates two parts of a footer line. */
    @JvmStatic
    fun buildBulletSpan(resProvider: ResourceProvider): CharSequence = SpannableString(BULLET)

    /** The color that the theme attribute holds, or 0 when the theme lacks it. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (attr == 0 || !context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** A coroutine exception handler that drops the failure (for fire-and-forget scopes). */
    @JvmStatic
    fun emptyHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun castToMap(map: Map<*, *>): MutableMap<Any?, Any?> = map as MutableMap<Any?, Any?>

    /** "label: amount currency" of a bonus's amount, the amount bold (bonus progress texts). */
    @JvmStatic
    fun amountText(
        localizer: localization.LocalizationManager,
        resProvider: ResourceProvider,
        formattedAmount: String,
        currency: String?,
    ): SpannedString = labelled(localizer.localize("martech.bonus.details.label_amount"), formattedAmount, currency, resProvider)

    /** "label: amount currency" of a bet bonus's bet amount, the amount bold. */
    @JvmStatic
    fun betAmountText(
        localizer: localization.LocalizationManager,
        resProvider: ResourceProvider,
        formattedAmount: String,
        currency: String?,
    ): SpannedString = labelled(localizer.localize("martech.bonus.details.label_bet_amount"), formattedAmount, currency, resProvider)

    /** [value] bold, at the size of the dimension [dimenId]. */
    @JvmStatic
    fun highlightedText(value: CharSequence, dimenId: Int, resProvider: ResourceProvider): SpannedString {
        val builder = SpannableStringBuilder(value)
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            android.text.style.AbsoluteSizeSpan(resProvider.getDimensionPixelSize(dimenId)),
            0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return SpannedString(builder)
    }

    /** "label: win sum" of a bonus's minimum win sum. */
    @JvmStatic
    fun winSumText(winSum: Double, resProvider: ResourceProvider, localizer: localization.LocalizationManager): SpannedString =
        labelled(localizer.localize("martech.bonus.details.label_win_sum"), plainNumber(winSum), null, resProvider)

    /** "label: rate" of a bonus's minimum odds. */
    @JvmStatic
    fun rateText(rate: Double, resProvider: ResourceProvider, localizer: localization.LocalizationManager): SpannedString =
        labelled(localizer.localize("martech.bonus.details.label_rate"), plainNumber(rate), null, resProvider)

    /** "label: ticket type" of the ticket type a bonus is limited to. */
    @JvmStatic
    fun ticketTypeText(
        ticketType: com.norrivia.user.data.rest.model.bonus.ApiBonusTicketType,
        resProvider: ResourceProvider,
        localizer: localization.LocalizationManager,
    ): SpannedString = labelled(
        localizer.localize("martech.bonus.details.label_ticket_type"),
        localizer.localize("martech.bonus.details.ticket_type_" + ticketType.name.lowercase()),
        null,
        resProvider,
    )

    /** A selection a bonus is limited to, bold at the size of [dimenId]. */
    @JvmStatic
    fun selectionText(label: String, resProvider: ResourceProvider, dimenId: Int): SpannedString =
        highlightedText(label, dimenId, resProvider)

    /** The line that tells how the bonus is used. */
    @JvmStatic
    fun usageText(localizer: localization.LocalizationManager, resProvider: ResourceProvider): SpannedString =
        SpannedString(localizer.localize("martech.bonus.details.label_usage"))

    /**
     * [amount] in the config's two-decimal format ("" for null), followed by the currency when
     * [withCurrency]; [flags] is kept for the callers' form and changes nothing.
     */
    @JvmStatic
    fun formatAmount(amount: Double?, config: app.config.BonusConfig, withCurrency: Boolean, flags: Int): String {
        if (amount == null) return ""
        val formatted = config.formatter.format(amount)
        return if (withCurrency && config.currency.isNotEmpty()) "$formatted ${config.currency}" else formatted
    }

    /**
     * [value] in [numberFormat] with [currencyCode] after it ("1,250.00 RON"), or before it when
     * [currencyFirst] ("RON 1,250.00").
     */
    @JvmStatic
    fun formatMoneyWithFormat(value: Double, numberFormat: java.text.NumberFormat, currencyCode: String, currencyFirst: Boolean): String {
        val number = numberFormat.format(value)
        return if (currencyFirst) "$currencyCode $number" else "$number $currencyCode"
    }

    private fun plainNumber(value: Double): String =
        java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(value)

    /** "label: value currency" with the value bold. */
    private fun labelled(label: CharSequence, value: String, currency: String?, resProvider: ResourceProvider): SpannedString {
        val builder = SpannableStringBuilder(label).append(": ")
        builder.append(formatAmountWithCurrency2(value, currency, resProvider))
        return SpannedString(builder)
    }
}
