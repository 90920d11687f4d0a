package sport.competitions

import offer.model.FeaturedCompetition

/**
 * The combine step of the competitions page's inputs, picked by [mode]: 0 puts the tournament
 * groups, the featured competitions, the static assets' image url and the shown rows into one
 * [SportCompetitionsInput].
 */
class CompetitionsCombineTransform(
    private val mode: Int,
    private val owner: Any?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? = when (mode) {
        0 -> SportCompetitionsInput(
            tournaments = first as SportTournamentGroups?,
            featuredCompetitions = (second as List<FeaturedCompetition>?).orEmpty(),
            staticAssetImageUrl = third as String?,
            shownItems = (fourth as List<AbstractSportItemUiModel>?).orEmpty(),
        )
        else -> throw IllegalArgumentException("No combine of mode $mode for $owner")
    }
}
