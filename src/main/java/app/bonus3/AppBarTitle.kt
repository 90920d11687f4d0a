/*
 * Holds a mutable, spannable title as one kind of BonusIconIds.
 */
package app.bonus3

import android.text.SpannableStringBuilder

data class AppBarTitle(val title: SpannableStringBuilder) : BonusIconIds()
