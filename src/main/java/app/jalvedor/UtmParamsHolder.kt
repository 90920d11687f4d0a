/*
 * Exposes a UtmParamsInteractor through the UtmParamsProvider interface and adds no members.
 */
package app.jalvedor

import app.utm.UtmParamsProvider
import com.norrivia.link.utm.UtmParamsInteractor

class UtmParamsHolder(val utmParamsInteractor: UtmParamsInteractor) : UtmParamsProvider
