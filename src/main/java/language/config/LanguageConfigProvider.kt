package language.config

/** Gives the language config of the signed-in user; the app config store is one. */
interface LanguageConfigProvider
