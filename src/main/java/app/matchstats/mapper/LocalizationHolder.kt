/*
 * Keeps a localization manager privately and declares no members of its own.
 */
package app.matchstats.mapper

import flag.FlagMapper
import localization.LocalizationManager

class LocalizationHolder(
    private val localizationManager: LocalizationManager,
    flagMapper: FlagMapper,
) {

}
