package app.translations

import localization.Translation

/** Keeps the translations the app has loaded, one per domain. */
internal interface TranslationRepository {

    /** Stores [translation], replacing the one of the same domain if there is one. */
    fun addOrReplace(translation: Translation)
}
