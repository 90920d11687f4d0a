package environment

/** Gives the build's environment (which back ends it talks to); the app config store is one. */
interface EnvironmentProvider
