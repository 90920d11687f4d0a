/*
 * Onboarding action carrying browser fragment arguments for a link; toString prints it as
 * OpenLink.
 */
package social.onboarding

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

data class OpenLinkAction(
    val linkArgsData: BrowserFragmentArgsData,
) : OnboardingAction {
    override fun toString(): String = "OpenLink(linkArgsData=$linkArgsData)"
}
