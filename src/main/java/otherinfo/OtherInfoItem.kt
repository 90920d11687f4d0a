package otherinfo

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * One row of a match's other information (app.matchstats.mapper.MatchDetailsMapper builds them:
 * competition, stadium, attendance, referee, coaches): its [title], the value ([description]), the
 * value's flag and the screen arguments that a tap on the value opens ([action]; none for rows
 * without a target). The stats list (stats.match.adapter.StatsAdapter) reads them as label, value
 * and link.
 */
data class OtherInfoItem(
    val title: String,
    val description: String,
    val flag: RemoteFlagViewModel? = null,
    val action: Any? = null,
) {
    val label: String get() = title
    val value: String get() = description
    val link: Any? get() = action
}
