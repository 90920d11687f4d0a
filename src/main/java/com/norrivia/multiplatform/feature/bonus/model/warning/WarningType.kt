/*
 * Lists ten warning kinds as plain constants with no attached values, so each is identified only
 * by name and ordinal.
 */
package com.norrivia.multiplatform.feature.bonus.model.warning

public enum class WarningType {
    SHOP_AND_SYSTEM,
    SHOP,
    EARLY_EXPIRATION,
    NOT_ELIGIBLE_FOR_MULTIPLE_JALVEDOR,
    NOT_ELIGIBLE_FOR_SINGLE_BESLIP,
    NOT_ELIGIBLE_FOR_SPORT,
    NOT_ELIGIBLE_FOR_TOURNAMENT,
    NOT_ELIGIBLE_FOR_EVENT,
    LOW_EVENT_ODD,
    LOW_TOTAL_ODD
}
