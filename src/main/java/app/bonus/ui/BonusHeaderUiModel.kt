/*
 * Holds the header values for a bonus item, storing the spannable tag and amount as CharSequence
 * fields, with equality written by hand.
 */
package app.bonus.ui

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.DrawableRes

class BonusHeaderUiModel(
    @DrawableRes
    val icon: Int,
    tag: SpannableStringBuilder,
    headerAmount: SpannedString,
    val eligibility: CharSequence,
) {
    val tag: CharSequence = tag
    val headerAmount: CharSequence = headerAmount

    /**
     * Two models match only when tag, icon, amount and eligibility are all equal by their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusHeaderUiModel) return false
        return tag == other.tag &&
                icon == other.icon &&
                headerAmount == other.headerAmount &&
                eligibility == other.eligibility
    }

    /**
     * Mixes the same four values that equals compares, using 31 as the multiplier, so equal models
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = result * 31 + icon
        result = result * 31 + headerAmount.hashCode()
        return result * 31 + eligibility.hashCode()
    }

    override fun toString() =
        "BonusHeaderUiModel(tag=$tag, icon=$icon, headerAmount=$headerAmount, eligibility=$eligibility)"
}
