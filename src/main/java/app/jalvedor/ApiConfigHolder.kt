/*
 * Holds one CountryConfig; UserAgentInterceptor reads it through the config property.
 */
package app.jalvedor

import app.config4.CountryConfig

class ApiConfigHolder(val config: CountryConfig)
