package sport.competitions.adapter

/**
 * The taps of the competitions page's rows: a category ([onCategoryClick]), a tournament
 * ([onTournamentClick]) and a hot (featured) competition ([onValdeFenClick]); each gets the row's
 * ui model.
 */
class SportCompetitionsCallbacks(
    val onCategoryClick: (Any) -> Unit,
    val onTournamentClick: (Any) -> Unit,
    val onValdeFenClick: (Any) -> Unit,
)
