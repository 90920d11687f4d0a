package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import android.text.SpannableStringBuilder

/** [text] as styled text that a row draws as it is (a name, a rating). */
internal fun toSpannable(text: CharSequence): SpannableStringBuilder = SpannableStringBuilder(text)
