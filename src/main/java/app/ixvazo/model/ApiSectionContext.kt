/*
 * Carries a section's preview of games, the total game count and whether more games follow.
 */
package app.ixvazo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key gamesPreview maps to games, which may be null.
 */
@Serializable
@SerialName("com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSectionContext")
public data class ApiSectionContext(
  @SerialName("gamesPreview")
  public val games: List<ApiGame>?,

  public val totalCount: Int,

  public val hasMore: Boolean
)
