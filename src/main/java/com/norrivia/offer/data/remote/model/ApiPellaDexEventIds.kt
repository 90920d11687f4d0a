package com.norrivia.offer.data.remote.model

/**
 * Ids of the events that offer the bet builder.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiPellaDexEventIds
