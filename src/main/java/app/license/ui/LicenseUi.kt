package app.license.ui

import app.config.BonusConfig
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import licensemodel.NapoleonLicenseItemUiState

/** The licence screen's content: its texts and one row per licence. */
data class LicenseEvent(
    val title: CharSequence,
    val description: CharSequence,
    val items: List<NapoleonLicenseItemUiState>,
    val buttonText: CharSequence,
)

/**
 * The licence preferences part: title, description (with the link to the preferences page), the
 * submit caption and the browser args of the link.
 */
data class AmountEvent(
    val title: CharSequence,
    val description: CharSequence,
    val buttonCaption: CharSequence,
    val browserArgs: BrowserFragmentArgsData,
)

/** The account config that the licence preferences are built from. */
data class LicenseInput(val config: BonusConfig)
