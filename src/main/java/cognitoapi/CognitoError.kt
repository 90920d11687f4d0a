package cognitoapi

import com.google.gson.annotations.SerializedName
import com.norrivia.social.data.rest.cognito.model.CognitoErrorType

/**
 * The error body of a failed Cognito call: its type (null for a type the app does not know) and
 * message.
 */
data class CognitoError(
    @SerializedName("__type") val type: CognitoErrorType? = null,
    @SerializedName("message") val message: String? = null,
)
