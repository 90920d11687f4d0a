package textutil

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import annotatedtext.AnnotatedLabel
import textword.TextWord

/**
 * Runs [action] on each word of [text] in order: the runs of characters between the [delimiters]
 * (empty runs, as between two delimiters in a row, are skipped).
 */
fun forEachWord(text: String, delimiters: CharArray, action: (TextWord) -> Unit) {
    var start = 0
    for (index in 0..text.length) {
        if (index == text.length || text[index] in delimiters) {
            if (index > start) action(TextWord(text.substring(start, index), start))
            start = index + 1
        }
    }
}

/** [label]'s text with each of its annotations made a link to the annotation's page (its URL). */
fun linkSpans(label: AnnotatedLabel): CharSequence {
    val text = SpannableString(label.text)
    for (annotation in label.annotations) {
        text.setSpan(URLSpan(annotation.argsData.url), annotation.start, annotation.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
