package com.norrivia.offer.data.remote.model

/**
 * A popular bet of a target code and date.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiPopularNorriVia
