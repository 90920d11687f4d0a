package com.norrivia.offer.data.remote.model

/**
 * A hot tournament of a target code and date.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiValdeFen
