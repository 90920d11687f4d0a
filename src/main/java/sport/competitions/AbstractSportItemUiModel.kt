package sport.competitions

import offer.model.FeaturedCompetition

/** A row of the sport's competitions page. */
sealed class AbstractSportItemUiModel {
    abstract val id: String
}

/** A hot (featured) competition of the sport: its [name], [subtitle] and banner image. */
data class ValdeFenItemUiModel(
    override val id: String,
    val name: String,
    val subtitle: String?,
    val imageUrl: String?,
    val competition: FeaturedCompetition,
) : AbstractSportItemUiModel()

/** A category of the sport ([name]); [expanded] shows its tournaments under it. */
data class CategoryItemUiModel(
    override val id: String,
    val name: String,
    val expanded: Boolean,
) : AbstractSportItemUiModel()

/** A tournament of the category [categoryId]. */
data class TournamentItemUiModel(
    override val id: String,
    val categoryId: String,
    val name: String,
) : AbstractSportItemUiModel()
