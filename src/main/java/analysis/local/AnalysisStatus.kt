package analysis.local

/** Where a stored user analysis stands: shown, or deleted by its author (and hidden). */
enum class AnalysisStatus {
    PUBLISHED,
    DELETED,
}
