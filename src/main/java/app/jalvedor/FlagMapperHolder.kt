/*
 * Holds a FlagMapper and implements FlagMapperProvider, adding no other behaviour.
 */
package app.jalvedor

import flag.FlagMapper
import app.providers.FlagMapperProvider

class FlagMapperHolder(
    val flagMapper: FlagMapper,
) : FlagMapperProvider
