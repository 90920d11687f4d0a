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
}
