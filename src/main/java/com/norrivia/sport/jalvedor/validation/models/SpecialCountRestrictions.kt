package com.norrivia.sport.jalvedor.validation.models

import com.norrivia.offer.domain.model.SuperOfferType

/**
 * A special count restriction of a pick: of the boosted offer [superOfferType], the betslip may
 * hold picks of the events [eventIds] only (one such pick a ticket).
 */
class SpecialCountRestrictions(
    val superOfferType: SuperOfferType,
    val eventIds: Array<String>,
)
