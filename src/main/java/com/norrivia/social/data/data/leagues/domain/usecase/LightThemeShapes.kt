package com.norrivia.social.data.data.leagues.domain.usecase

import shapes.ThemeShapes

/** The shapes of the light theme (app.theme.AppThemeManager). */
class LightThemeShapes : ThemeShapes()
