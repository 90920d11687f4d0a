package cognitoconfig

/** The Cognito user pool that the sign-in calls go to: its endpoint and the app client id. */
data class CognitoConfig(
    val endpoint: String,
    val clientId: String,
)
