package com.norrivia.offer.data.remote.model

/**
 * A sport of the sports offer of a target code.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class OfferSport
