/*
 * Resolves the stored theme choice into a concrete light or dark theme and pushes the matching
 * color scheme, shapes, typography and spacing into the global AppTheme holder. On construction it
 * reads the saved choice, falls back to dark when none was saved, and applies the result.
 * applyTheme sets currentThemeType first, and every later step in it branches on that value, so it
 * must run before isDarkTheme or themeResId are read. themeChanges is exposed for subscribers, but
 * applyTheme emits nothing on it.
 */
package app.theme

import shapes.DarkThemeShapes
import designsystem.AppTheme
import spacing.ThemeSpacing
import typography.DarkThemeTypography
import typography.LightThemeTypography
import app.theme2.ColorSchemeImpl as DarkThemeColorScheme
import app.theme2.ColorTokens as LightThemeColorScheme
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StyleRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.norrivia.core.theme.ThemeType
import com.norrivia.menu.theme.ThemeChooserType
import com.norrivia.menu.theme.ThemePreferenceManager
import com.norrivia.social.data.data.leagues.domain.usecase.LightThemeShapes
import io.reactivex.rxjava3.subjects.PublishSubject as StakeChangeSubject

/**
 * Class which stores all information about current theme and allows to change it,
 * also allows to subscribe to themeChanges
 */
class AppThemeManager(private val context: Context, private val themePreferenceManager: ThemePreferenceManager) {

    /**
     * Assigned by the applyTheme call in init, so reading it never fails once the constructor has
     * returned.
     */
    lateinit var currentThemeType: ThemeType
        private set

    /**
     * Stays 0 only until init's applyTheme runs; after that it holds one of the two style
     * resources chosen below.
     */
    @StyleRes
    var themeResId: Int = 0
        private set

    /**
     * A PublishSubject delivers only values pushed after a subscriber joins, so a new subscriber
     * is not told the current theme.
     */
    val themeChanges = StakeChangeSubject.create<Boolean>()

    init {
        val selectedThemeType = themePreferenceManager.getSelectedThemeType()
        // A missing stored choice becomes DARK, while a stored choice such as SYSTEM is kept as it
        // is.
        val themeType = selectedThemeType ?: ThemeChooserType.DARK
        // True only when nothing was stored, so the DARK fallback is saved once; for example, a
        // stored LIGHT causes no write.
        if (selectedThemeType != themeType) {
            themePreferenceManager.setSelectedThemeType(themeType)
        }
        applyTheme(themeType)
    }

    /**
     * SYSTEM is resolved in applyTheme, so this reports the resolved result rather than the stored
     * choice.
     */
    fun isDarkTheme(): Boolean = currentThemeType == ThemeType.DARK

    fun applyTheme(themeType: ThemeChooserType) {
        // For example, SYSTEM with the night bit set in uiMode gives dark, SYSTEM without it gives
        // light, and LIGHT gives light whatever the device mode.
        val isDarkModeEnabled = themeType == ThemeChooserType.DARK ||
                (
                        themeType == ThemeChooserType.SYSTEM &&
                                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        )
        currentThemeType = if (isDarkModeEnabled) ThemeType.DARK else ThemeType.LIGHT
        // Light and dark theme style resources
        themeResId = when (currentThemeType) {
            ThemeType.LIGHT -> 2132017841
            ThemeType.DARK -> 2132017840
        }
        // A new scheme instance is created on every call, even when the theme type has not
        // changed.
        AppTheme.colorScheme = when (currentThemeType) {
            ThemeType.LIGHT -> LightThemeColorScheme()
            ThemeType.DARK -> DarkThemeColorScheme()
        }
        // Each branch ends with its shapes object, and that object is what gets assigned.
        AppTheme.themeShapes = when (currentThemeType) {
            ThemeType.LIGHT -> {
                val shapes = LightThemeShapes()
                // Gradient values evaluated together with the shapes; the results are not kept
                listOf(Color(0xFF0071D8), Color(0xFF3F92E0))
                Offset(0f, 0f)
                Offset(0f, Float.POSITIVE_INFINITY)
                listOf(Color(0xFF047C7D), Color(0xFF1F9D9E))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0xFFFF9A28), Color(0xFFE10103))
                Offset(0f, 0f)
                Offset(0f, Float.POSITIVE_INFINITY)
                listOf(Color(0xE9EBED), Color(0xFFE9EBED))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0xE9EBED), Color(0xFFFFFFFF))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0xFF49B645), Color(0xFF078203))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                shapes
            }
            ThemeType.DARK -> {
                val shapes = DarkThemeShapes()
                // Gradient values evaluated together with the shapes; the results are not kept
                listOf(Color(0xFF172843), Color(0xFF1A4071))
                Offset(0f, 0f)
                Offset(0f, Float.POSITIVE_INFINITY)
                listOf(Color(0xFF1A7378), Color(0xFF32999F))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0xFF25282A), Color(0xFF1E2021))
                Offset(0f, 0f)
                Offset(0f, Float.POSITIVE_INFINITY)
                listOf(Color(0x070708), Color(0xFF070708))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0x070708), Color(0xFF121414))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                listOf(Color(0xFF12A04D), Color(0xFF0A5C35))
                Offset(0f, Float.POSITIVE_INFINITY)
                Offset(0f, 0f)
                shapes
            }
        }
        // Typography follows the same light or dark split as the color scheme and shapes.
        AppTheme.typography = when (currentThemeType) {
            ThemeType.LIGHT -> LightThemeTypography()
            ThemeType.DARK -> DarkThemeTypography()
        }
        // Spacing does not depend on the theme type, but it is still replaced with a new instance
        // on every call.
        AppTheme.spacing = ThemeSpacing()
        // Assigned last, after the scheme, shapes, typography and spacing have all been replaced.
        AppTheme.currentTheme.value = currentThemeType
    }
}
