package com.norrivia.offer.data.remote.model

/**
 * Offer structure: sports, categories and tournaments.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiStructResponse
