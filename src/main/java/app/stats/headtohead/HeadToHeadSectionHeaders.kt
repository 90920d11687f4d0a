package app.stats.headtohead

import androidx.annotation.DrawableRes

/** The sources (analytics and list keys) of the head-to-head sections' headers. */
object MDS {
    const val HEAD_TO_HEAD_PERFORMANCE = "head_to_head_performance"
    const val HEAD_TO_HEAD_SCORES = "head_to_head_scores"
}

/** The label of the performance section's header. */
const val HEAD_TO_HEAD_PERFORMANCE_LABEL = "label_match_h2h_performance_title"

/** The label of the scores (comparison) section's header. */
const val HEAD_TO_HEAD_COMPARISON_LABEL = "label_match_h2h_matches_title"

/** The info text under the scores when draws are counted. */
const val INFO_DRAWS = "label_match_h2h_matches_team_draws"

/** The id of the performance section's home/away filter row. */
const val HEAD_TO_HEAD_PERFORMANCE_SECTION_FILTERS = "performance_section"

/** How many of a team's matches its form shows. */
data class TeamFormSettingsInput(val formLimit: Int = 5)

/** The form settings of the performance section's header: the last five matches. */
fun getTeamFormSettingsInput(): TeamFormSettingsInput = TeamFormSettingsInput()

/**
 * A head-to-head section's header: its [source], its title ([name]), its icon ([iconResource]),
 * the team form it explains ([teamFormSettings], null: none) and whether it has an info icon.
 */
data class SectionHeaderInput(
    val source: String,
    val name: CharSequence,
    @DrawableRes val iconResource: Int,
    val teamFormSettings: TeamFormSettingsInput? = null,
    val hasInfoIcon: Boolean = false,
)
