package com.norrivia.social.data.rest.cognito.model

import com.google.gson.annotations.SerializedName

/**
 * Body of Cognito SignUp: registers [username] with the app client [clientId]. [validationData]
 * (name/value entries) goes to the pre-sign-up check; [password] is the user's secret. Gson leaves
 * the null ones out of the body.
 */
data class CognitoSignUpRequest(
    @SerializedName("ClientId") val clientId: String,
    @SerializedName("Username") val username: String,
    @SerializedName("ValidationData") val validationData: List<Any>?,
    @SerializedName("Password") val password: String? = null,
) {
    /** Signs [username] up with the app's client id and [password] as its secret. */
    constructor(username: String, password: String) :
        this("YOUR_COGNITO_APP_CLIENT_ID", username, null, password)
}
