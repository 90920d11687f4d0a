package com.norrivia.offer.data.remote.model

/**
 * Details of the specials asked for by id.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiSpecialsDetailsResponse
