/*
 * Two kinds of event this enum names: installation and registration.
 */
package com.norrivia.user.data.model

enum class IncomeAccessEventType {
    INSTALLATION,
    REGISTRATION,
}
