package app.api2

/**
 * JSON options of one API service, set by the service's option block on top of the app's Json.
 * A null option keeps the app's setting.
 */
class CupRoundPosition {

    /** Whether fields that the API's models don't declare are skipped instead of failing. */
    var ignoreUnknownKeys: Boolean? = null

    /** Whether properties that keep their default value are written too. */
    var encodeDefaults: Boolean? = null
}
