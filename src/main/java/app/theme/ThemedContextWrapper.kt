package app.theme

import android.content.Context
import android.view.ContextThemeWrapper
import io.reactivex.rxjava3.internal.functions.Functions
import logging.Logger
import resources.ResourceProvider

/**
 * Wrapper for the context, which always represent the up to date theme.
 */
class ThemedContextWrapper(context: Context, themeManager: AppThemeManager) : ResourceProvider(context) {
    // Dark or light theme style resource
    var themedContext: ContextThemeWrapper =
        ContextThemeWrapper(context, if (themeManager.isDarkTheme()) 2132017840 else 2132017841)

    /**
     * The emitted Boolean is ignored. themeResId is read when the event arrives, so the manager
     * must have applied the new theme before it emits.
     */
    init {
        themeManager.themeChanges
            .subscribe(
                {
                    themedContext = ContextThemeWrapper(context, themeManager.themeResId)
                },
                Logger.errorLogger::logError,
                Functions.EMPTY_ACTION
            )
    }
}
