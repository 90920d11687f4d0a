package models

import otherinfo.OtherInfoItem

/**
 * The match's other information rows (competition, stadium, attendance, referee, coaches), as
 * app.matchstats.mapper.MatchDetailsMapper builds them ([OtherInfoItem]: each row's label, value and
 * flag, and the screen arguments that a tap on the value opens).
 */
data class OtherInfoModel(
    val items: List<OtherInfoItem>,
)
