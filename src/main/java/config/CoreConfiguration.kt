package config

import app.config.ApiConfiguration

/** The core back end's kind of API configuration, named in a [ConfigurationMissingException] when none is registered. */
interface CoreConfiguration : ApiConfiguration
