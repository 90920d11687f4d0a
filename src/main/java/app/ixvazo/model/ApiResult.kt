package app.ixvazo.model

/**
 * Outcome of an IxvaZo API call: [SuccessResult] with the decoded body or [ErrorResult] with the
 * decoded error response.
 */
sealed class ApiResult<out T>
