/*
 * Chooses one of four history calls on UserRestService by kind and passes firstValue and
 * secondValue to it in that order. apply only casts its argument and delegates to buildCall, so
 * the argument must be a UserRestService.
 */
package app.user.api

import config.UserConfig
import mappers.Mapper
import reactive.SingleResponse
import userservice.UserRestService

class IntPairRequestFunction(
  val client: UserRestClient,
  val firstValue: Int,
  val secondValue: Int,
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
        service.getTransactionHistory("api/v1", firstValue, secondValue)
      }
      1 -> {
        val holder = client.restConfig() as UserConfig
        holder.apiVersions!!
        service.getBonusHistory("api/v1", firstValue, secondValue)
      }
      2 -> {
        val holder = client.restConfig() as UserConfig
        holder.apiVersions!!
        service.getLimitHistory("api/v1", firstValue, secondValue)
      }
      else -> {
        // Any kind other than 0, 1 or 2, negatives included, lands here, so kind 7 requests the
        // session history.
        val holder = client.restConfig() as UserConfig
        holder.apiVersions!!
        service.getSessionHistory("api/v1", firstValue, secondValue)
      }
    }
}
