package com.norrivia.menu.theme

/** The theme that the user chose for the app: light, dark, or the one of the system's night mode. */
enum class ThemeChooserType {
    LIGHT,
    DARK,
    SYSTEM,
}
