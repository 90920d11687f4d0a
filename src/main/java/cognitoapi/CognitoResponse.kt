package cognitoapi

/**
 * The outcome of one Cognito call: the decoded body of a successful answer, or the decoded error
 * of a failed one.
 */
data class CognitoResponse(
    val body: Any?,
    val error: CognitoError?,
)
