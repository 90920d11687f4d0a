package mapper

/**
 * The base of the mappers that build their text through the LocalizationManager, under the name
 * that the bramevik mappers extend: the same class as [BaseMapper3].
 */
typealias BaseLocalizedMapper = BaseMapper3
