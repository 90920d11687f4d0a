/*
 * Holds a list of sections together with their total count.
 */
package app.ixvazo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON array named items decodes into categories.
 */
@Serializable
@SerialName("com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSections")
public data class ApiSections(
  public val totalCount: Int,

  @SerialName("items")
  public val categories: List<ApiSection>
)
