/*
 * Holds an API error body with type, title, status, detail, instance and an optional context list,
 * decoded by kotlinx.serialization under a fixed serial name.
 */
package app.ixvazo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bodies without context still decode, since it defaults to null; the secondary constructor fills
 * the remaining fields with fixed placeholder text.
 */
@Serializable
@SerialName("com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiErrorResponse")
public data class ApiErrorResponse(
  public val type: String,

  public val title: String,

  public val status: Int,

  public val detail: String,

  public val instance: String,

  public val context: List<String>? = null
) {
  // Response used when the error body itself could not be parsed
  public constructor(status: Int, detail: String) : this(
    type = "parsing_error",
    title = "Error parsing error response",
    status = status,
    detail = detail,
    instance = "unknown"
  )
}
