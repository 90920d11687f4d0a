package com.norrivia.offer.data.remote.model

/**
 * Layout of the grouped markets widget.
 * No caller reads its fields yet, so it declares none; Gson ignores the JSON members.
 */
class ApiGroupedMarketsLayout
