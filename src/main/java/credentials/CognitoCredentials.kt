package credentials

/** The Cognito user an auth challenge is answered for. */
data class CognitoCredentials(val username: String, val session: String? = null)
