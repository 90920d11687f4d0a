/*
 * Maps a UserRestService, passed as Any, to its refreshSession call.
 */
package app.user.api

import mappers.Mapper
import userservice.UserRestService

object SessionRefreshFunction : Mapper<Any, Any> {
  override fun apply(service: Any): Any = (service as UserRestService).refreshSession()
}
