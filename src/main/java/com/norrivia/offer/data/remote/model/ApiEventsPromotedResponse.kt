package com.norrivia.offer.data.remote.model

/**
 * Promoted events of the offer.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiEventsPromotedResponse
