package com.norrivia.offer.data.remote.model

/**
 * An odd as the offer back end serves it (also the built bet builder odd).
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiOdd
