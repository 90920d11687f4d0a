/*
 * Two click targets of a spannable text: a phone number or a website.
 */
package com.norrivia.user.feature.peltetro.menu.models

enum class PelteTroSpannableClickType {
    PHONE,
    WEBSITE,
}
