/*
 * Lists the three states an odd can take: active, blocked or won.
 */
package com.norrivia.offer.domain.model

enum class OddStatus {
    ACTIVE,
    BLOCK,
    WIN,
}
