package config

/**
 * The part of the app config that the in-app browser reads: the query parameters that every page
 * it opens gets ([defaultExtras]; null for none).
 */
interface AppConfig {
    val defaultExtras: Map<String, String>?
}
