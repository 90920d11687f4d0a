/*
 * Holds a RestManager so that it can be passed around as one value.
 */
package app.rest

import rest.RestManager

class RestManagerHolder(val restManager: RestManager)
