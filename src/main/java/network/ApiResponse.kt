package network

/**
 * A back-end answer: its HTTP [code], the decoded [body] (null when there is none or the call
 * failed) and the error body's text (null when the call succeeded).
 */
data class ApiResponse(
    val code: Int,
    val body: Any?,
    val errorBody: String? = null,
) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
