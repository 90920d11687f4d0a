/*
 * Sends one of three string-pair updates chosen by kind: a password change, a single user field,
 * or player settings. apply casts its argument to UserRestService and delegates to buildCall. Any
 * kind besides 0 and 1 updates player settings.
 */
package app.user.api

import com.google.gson.JsonObject
import com.norrivia.user.data.rest.model.requests.ChangePasswordBodyRequest
import com.norrivia.user.data.rest.model.requests.PlayerSettingsBodyRequest
import config.UserConfig
import kotlin.Pair
import mappers.Mapper
import reactive.SingleResponse
import userservice.UserRestService

class StringRequestFunction(
  val client: UserRestClient,
  val oldValue: String,
  val newValue: String,
  val kind: Int,
) : Mapper<Any, Any> {
  override fun apply(result: Any): Any =
    buildCall(result as UserRestService)

  fun buildCall(service: UserRestService): SingleResponse<*> =
    when (kind) {
      0 -> {
        val holder = client.restConfig() as UserConfig
        // fails when the configuration has no API versions
        holder.apiVersions!!
        // newValue fills both the second and the third argument.
        service.changePassword("api/v1", ChangePasswordBodyRequest(oldValue, newValue, newValue))
      }
      1 -> {
        val holder = client.restConfig() as UserConfig
        holder.apiVersions!!
        // oldValue acts as the field key here, so kind 1 with ("email", "a") sends a one-entry map
        // from email to a, plus an empty JsonObject.
        service.updateUserFields("api/v1", mapOf(Pair(oldValue, newValue)), JsonObject())
      }
      else -> {
        val holder = client.restConfig() as UserConfig
        holder.apiVersions!!
        service.updatePlayerSettings("api/v1", PlayerSettingsBodyRequest(oldValue, newValue))
      }
    }
}
