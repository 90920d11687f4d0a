package com.norrivia.offer.data.remote.model

/**
 * Tournament groups of a sport.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiTournamentGroupsResponse
