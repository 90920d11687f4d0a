package com.norrivia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * The BeltaTix configuration of one sport, as the BeltaTix config endpoint serves it (a map keyed by
 * the offer sport id as text). Ids come as text; [getLiveIds] and [getPrematchIds] give the
 * tournament ids (live and prematch) as numbers, dropping those that are not numbers. [getOddTypes]
 * maps the allowed odd-type ids (as text) to their names.
 */
class BeltaTixSport(
    val eventIds: List<String>? = null,
    val tournamentIds: List<String>? = null,
    @SerializedName("liveTournamentIds")
    private val liveTournamentIdList: List<String>? = null,
    @SerializedName("prematchTournamentIds")
    private val prematchTournamentIdList: List<String>? = null,
    @SerializedName("oddTypes")
    private val oddTypeNames: Map<String, String>? = null,
) {
    fun getLiveIds(): List<Long> = (liveTournamentIdList ?: tournamentIds).orEmpty().mapNotNull { it.toLongOrNull() }

    fun getPrematchIds(): List<Long> = (prematchTournamentIdList ?: tournamentIds).orEmpty().mapNotNull { it.toLongOrNull() }

    fun getOddTypes(): Map<String, String>? = oddTypeNames
}
