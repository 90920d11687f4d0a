package app.rest

import restclient.RestManager

/**
 * Holds the single RestManager passed in at construction.
 */
class RestManagerHolder(val restManager: RestManager)
