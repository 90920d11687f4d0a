package com.norrivia.sport.debugtools

/**
 * The debug tools of the build: whether they are on ([config], fixed per build by
 * [isDebugBuild]) and their settings as the user left them ([preferencesManager]).
 */
class DebugToolsManager(
    private val isDebugBuild: Boolean,
    val preferencesManager: DebugToolsPreferencesManager,
) {
    /** The debug tools' config as the debug menu and the social setup read it. */
    val config: DebugToolsConfig
        get() = DebugToolsConfig(isDebugBuild)
}
