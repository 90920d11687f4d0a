package common

/** No follow-up action: passed where a presenter navigates and nothing more is to be done after. */
object ActionNone
