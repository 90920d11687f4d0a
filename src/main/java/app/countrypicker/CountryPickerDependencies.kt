/*
 * Bundles a LocalizationManager with the CountryPickerSource that a country picker needs.
 */
package app.countrypicker

import localization.LocalizationManager

class CountryPickerDependencies(
    val localizationManager: LocalizationManager,
    val countryCodeFlagsMapper: CountryPickerSource,
)
