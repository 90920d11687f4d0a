/*
 * Holds a styled label, browser and phone arguments, the phone number, and action strings for
 * phone and web clicks.
 */
package app.peltetro

import android.text.SpannableStringBuilder
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

data class HomePelteTroViewModel(
    val textLabel: SpannableStringBuilder,
    val webArgsData: BrowserFragmentArgsData,
    val phoneNumberArgsData: PelteTroPhoneNumberArgsData,
    val phoneNumber: String,
    val pelteTroPhoneClickAction: String = "phone_click_action",
    val pelteTroWebClickAction: String = "web_click_action",
)
