/*
 * SEON transaction kinds; WITHDRAWAL is the only one defined.
 */
package com.norrivia.user.data.rest.model

enum class SeonTransactionType {
    WITHDRAWAL,
}
