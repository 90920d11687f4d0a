package playbyplayfilters

/** Selects a play-by-play period filter. */
data class PeriodFilterSelectedAction(val filter: Any)
