/*
 * Describes a paged request for one section by id, locale and vertical.
 */
package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.Vertical

/**
 * Unlike RecentlyPlayed, offset and limit have no defaults here.
 */
data class Section(
    val sectionId: String,
    val locale: String,
    val vertical: Vertical,
    override val offset: Int,
    override val limit: Int
) : PagedRequest()
