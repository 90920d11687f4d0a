package com.norrivia.offer.data.remote.model

/**
 * Top matches (top-n-matches.json) of a target code, as the featured events endpoint serves them.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiFeaturedEventsResponse
