package config

/**
 * Thrown where an API configuration that a call needs has not been registered; [configurationName]
 * is the simple name of its class, the key that ApiConfigurationRegistry keeps it under.
 */
class ConfigurationMissingException(val configurationName: String) :
    IllegalStateException("No $configurationName is registered")
