package analysisui

/**
 * The head of an analysis card: the fixture the analysis is about (null when it names none), the
 * analysis title, and the analysed selection as the card shows it (null when it has none).
 */
data class AnalysisCardHeaderUi(
    val fixtureInfo: String?,
    val title: String,
    val period: Any?,
)
