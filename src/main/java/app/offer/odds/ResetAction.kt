package app.offer.odds

/**
 * Keeps only the items whose language is supported (the multi-case flow collector runs it in its
 * case 8, where it is shared.LanguageFilter; the dispatching flow hands it over under this name).
 * Languages are identified by their numeric id, as the items' language codes parse to.
 */
class ResetAction(val supportedLanguages: Set<Long>)
