/*
 * Names the bonus history list's row kinds as AdapterItemType values, listed alphabetically, so
 * each entry's ordinal follows that order.
 */
package com.norrivia.user.feature.bonus.v3.history.adapter.model

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of the bonus history list.
 */
enum class HistoryBonusesViewType : AdapterItemType {
    EXPIRED_PROMOTION_FOOTER,
    HISTORY_DETAILS,
    HISTORY_TERMS_AND_CONDITIONS,
    PROMOTION_NAME,
    STATE_FOOTER,
    STATE_HEADER,
    STATE_LABEL,
    TITLE,
}
