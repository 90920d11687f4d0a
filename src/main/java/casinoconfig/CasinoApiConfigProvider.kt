package casinoconfig

/**
 * The source of the casino services' settings ([apiconfig.CasinoApiConfig]) that the casino's API
 * factories and stream services are given. The app's feature config store is the one: the services
 * read the settings through it (its observeFeatures), so this declares no member of its own.
 */
interface CasinoApiConfigProvider
