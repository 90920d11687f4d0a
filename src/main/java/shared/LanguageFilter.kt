package shared

/** The supported-language filter, under the name the flow collector casts to (one class). */
typealias LanguageFilter = app.offer.odds.ResetAction
