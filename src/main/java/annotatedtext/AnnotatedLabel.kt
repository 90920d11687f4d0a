package annotatedtext

/**
 * A text with marked parts (the onboarding's terms line: its terms of use and privacy policy links):
 * the plain [text], where each part stands ([annotations]) and the text with those parts made links
 * ([spans], textutil.linkSpans; the plain text until they are made).
 */
data class AnnotatedLabel(
    val text: String,
    val annotations: List<TextAnnotation> = emptyList(),
    val spans: CharSequence = text,
)
