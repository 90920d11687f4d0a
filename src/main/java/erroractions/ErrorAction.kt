package erroractions

import errordata.ErrorData

/** The action of showing the error [data] to the user. */
data class ErrorAction(val data: ErrorData)
