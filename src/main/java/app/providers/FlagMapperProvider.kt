package app.providers

/**
 * A holder of the flag mapper that the screens share (see app.jalvedor.FlagMapperHolder, which
 * carries it as its flagMapper property); the dependency graph asks for it by this type.
 */
interface FlagMapperProvider
