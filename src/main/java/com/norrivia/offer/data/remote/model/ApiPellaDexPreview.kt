package com.norrivia.offer.data.remote.model

/**
 * Bet builder odd preview of a set of selections.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiPellaDexPreview
