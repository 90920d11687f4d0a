package spans

import android.text.SpannableStringBuilder

/** Appends [text] to [builder]. */
fun appendSpan(builder: SpannableStringBuilder, text: CharSequence): SpannableStringBuilder = builder.append(text)
