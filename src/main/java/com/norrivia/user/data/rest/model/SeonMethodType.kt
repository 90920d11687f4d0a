/*
 * Six payment method kinds for SEON, three sharing WithdrawalType's names.
 */
package com.norrivia.user.data.rest.model

enum class SeonMethodType {
    AGENCY,
    BANK,
    INSTANT,
    PAYSAFE,
    PIX,
    SAFECHARGE,
}
