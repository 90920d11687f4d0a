package com.norrivia.offer.data.remote.model

/**
 * Specials offered in a date range.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiSpecialsResponse
