package com.norrivia.offer.data.remote.model

/**
 * Market groups of a sport in an offer phase.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiMarketGroupsResponse
