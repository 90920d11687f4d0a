package app.features

import app.theme.AppThemeManager
import com.norrivia.core.theme.ThemeType
import io.reactivex.rxjava3.core.Observable

/**
 * The app's theme as a stream: the current theme type first, then the type after each change that
 * [themeManager] announces.
 */
class ThemeSource(private val themeManager: AppThemeManager) {

    fun observe(): Observable<ThemeType> =
        themeManager.themeChanges
            .map { themeManager.currentThemeType }
            .startWithItem(themeManager.currentThemeType)
}
