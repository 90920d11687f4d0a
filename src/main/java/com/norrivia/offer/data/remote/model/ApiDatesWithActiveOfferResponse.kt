package com.norrivia.offer.data.remote.model

/**
 * Dates that have an active offer, for the sports calendar.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiDatesWithActiveOfferResponse
