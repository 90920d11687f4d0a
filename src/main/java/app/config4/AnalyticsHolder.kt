package app.config4

/**
 * The build-type config (debug or release build: logging, debug tools, analytics keys). The
 * stores and HTTP clients take it as this type and read the concrete config of the build.
 */
interface AnalyticsHolder
