package competitionmodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The competition details screen's header: the competition's [name], its category ([categoryName]),
 * the selected season's dates ("01 Aug 2024 - 25 May 2025"), the competition's flag ([image]) and,
 * for tennis, its ground ([groundType]).
 */
data class CompetitionHeader(
    val name: String,
    val categoryName: String?,
    val seasonDates: String?,
    val image: RemoteFlagViewModel?,
    val groundType: String?,
)
