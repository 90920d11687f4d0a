/*
 * Describes a paged request for a user's recently played games, by locale and vertical.
 */
package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.Vertical

/**
 * Without explicit paging, it asks for the first six items.
 */
data class RecentlyPlayed(
    val locale: String,
    val vertical: Vertical,
    override val offset: Int = 0,
    override val limit: Int = 6,
    val userId: String
) : PagedRequest()
