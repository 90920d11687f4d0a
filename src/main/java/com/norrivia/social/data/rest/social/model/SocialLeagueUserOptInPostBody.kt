package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/** Body of the league opt-in call (LeagueApi.optInLeagueUser): the league the user joins. */
data class SocialLeagueUserOptInPostBody(
    @SerializedName("league_id") val leagueId: String,
)
