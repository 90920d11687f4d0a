package errorreports

/** A request to report the error [errorId] (once: the reported ids are kept in a set). */
data class ReportErrorAction(val errorId: String)
