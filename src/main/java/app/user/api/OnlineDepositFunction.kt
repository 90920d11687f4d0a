/*
 * Builds an online deposit request and sends it with createOnlineDeposit. apply casts its argument
 * to UserRestService and turns the success, failure and cancel URLs from the client's UserConfig
 * into transfer parameters. It then adds the amount, promotion flag, optional option id and the
 * account's bank code and branch.
 */
package app.user.api

import com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineMoneyTransferParameters
import config.UserConfig
import mappers.Mapper
import responses.AccountDetails
import rest.BaseRestManager
import userservice.UserRestService

class OnlineDepositFunction(
  val client: UserRestClient,
  val amount: Double,
  val exclusivePromotion: Boolean,
  val optionId: Int?,
  val account: AccountDetails,
) : Mapper<Any, Any> {
  override fun apply(service: Any): Any {
    val requestService = service as UserRestService
    val context = client as BaseRestManager
    val holder = context.restConfig() as UserConfig
    // fails when the configuration has no API versions
    holder.apiVersions!!
    val parameters =
      OnlineMoneyTransferParameters(
        (context.restConfig() as UserConfig).transferSuccessUrl,
        (context.restConfig() as UserConfig).transferFailureUrl,
        (context.restConfig() as UserConfig).transferCancelUrl,
      )
    val exclusive = exclusivePromotion
    val bankCode = account.bankCode
    val branch = account.branch
    // Fields are positional, so their order here must match OnlineDepositBodyRequest; a null
    // optionId is passed through unchanged.
    val request =
      OnlineDepositBodyRequest(
        amount,
        parameters,
        exclusive,
        optionId,
        bankCode,
        branch,
      )
    return requestService.createOnlineDeposit("api/v1", request)
  }
}
