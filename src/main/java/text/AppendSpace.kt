package text

import android.text.SpannableStringBuilder

/** Appends one space to [builder] and gives it back, so the next part follows after a gap. */
fun appendSpace(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append(' ')
