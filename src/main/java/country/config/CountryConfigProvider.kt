package country.config

/** Gives the countries the signed-in user may use; the app config store is one. */
interface CountryConfigProvider
