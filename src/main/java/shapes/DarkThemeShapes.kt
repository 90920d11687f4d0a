package shapes

/** The shapes of the dark theme (app.theme.AppThemeManager). */
class DarkThemeShapes : ThemeShapes()
