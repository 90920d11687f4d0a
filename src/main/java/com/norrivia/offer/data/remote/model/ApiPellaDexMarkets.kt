package com.norrivia.offer.data.remote.model

/**
 * Bet builder markets of an event.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiPellaDexMarkets
