package app.jalvedor

import app.theme.AppThemeManager
import com.norrivia.core.model.CountryType
import theme.ThemeProvider

/**
 * The one instance that the app's theme interfaces resolve to (app/di/KoinModules binds it to each
 * of them): it answers from [appThemeManager], so every reader sees the theme that the user picked
 * (and that the manager switches at run time), and it carries the switches that follow from the
 * build's [countryType].
 *
 * - [config]: the theme switch as a feature (on while the dark theme is shown), as the odds page
 *   reads it for its dark/light images and colours.
 * - [themeProvider]: this holder as a [ThemeProvider].
 * - [exploreCommunitiesFeature]: whether the chat shows the explore-communities entry; the
 *   communities are part of the country apps' social hub, the Napoleon licence build has none.
 */
class FeatureConfigHolder(
    private val appThemeManager: AppThemeManager,
    private val countryType: CountryType,
) : ThemeProvider {

    /** A switch read when it is needed, so it follows the state it is made from. */
    fun interface Feature {
        fun isEnabled(): Boolean
    }

    val config: Feature = Feature { appThemeManager.isDarkTheme() }

    val themeProvider: ThemeProvider
        get() = this

    val exploreCommunitiesFeature: Feature = Feature { countryType != CountryType.NAPOLEON }

    override fun isDarkTheme(): Boolean = appThemeManager.isDarkTheme()
}
