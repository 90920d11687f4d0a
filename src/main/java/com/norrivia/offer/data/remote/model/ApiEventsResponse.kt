package com.norrivia.offer.data.remote.model

/**
 * Events of an offer query (by date, outrights, search, id or BetRadar id).
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiEventsResponse
