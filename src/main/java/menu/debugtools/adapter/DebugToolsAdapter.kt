package menu.debugtools.adapter

/** The list adapter of the debug tools screen. */
typealias DebugToolsAdapter = com.norrivia.menu.settings.debugtool.adapter.SettingsDebugToolAdapter
