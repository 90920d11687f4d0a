package annotatedtext

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/** A marked part of an [AnnotatedLabel]'s text, from [start] to [end] (exclusive): a link that opens [argsData]. */
data class TextAnnotation(
    val start: Int,
    val end: Int,
    val argsData: BrowserFragmentArgsData,
)
