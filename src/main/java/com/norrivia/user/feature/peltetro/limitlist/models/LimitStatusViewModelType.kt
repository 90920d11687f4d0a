/*
 * The two status groups of a limit list: active and pending.
 */
package com.norrivia.user.feature.peltetro.limitlist.models

enum class LimitStatusViewModelType {
    ACTIVE,
    PENDING,
}
