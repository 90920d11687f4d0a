/*
 * Builds an online withdrawal of a caller-chosen WithdrawalType and sends it with
 * createOnlineWithdrawal. apply casts its argument to UserRestService and wraps the UserConfig
 * success, failure and cancel URLs as transfer parameters. The body gets the type's API value, the
 * amount, holder name, reference and the account's bank code and branch.
 */
package app.user.api

import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.rest.model.requests.OnlineMoneyTransferParameters
import com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest
import config.UserConfig
import mappers.Mapper
import responses.AccountDetails
import rest.BaseRestManager
import userservice.UserRestService

class OnlineWithdrawalTypeFunction(
  val client: UserRestClient,
  val type: WithdrawalType,
  val amount: Double,
  val reference: String,
  val holderName: String,
  val account: AccountDetails,
) : Mapper<Any, Any> {
  override fun apply(service: Any): Any {
    val requestService = service as UserRestService
    val context = client as BaseRestManager
    val holder = context.restConfig() as UserConfig
    // fails when the configuration has no API versions
    holder.apiVersions!!
    val value = type.getApiValue()
    val parameters =
      OnlineMoneyTransferParameters(
        (context.restConfig() as UserConfig).transferSuccessUrl,
        (context.restConfig() as UserConfig).transferFailureUrl,
        (context.restConfig() as UserConfig).transferCancelUrl,
      )
    val bankCode = account.bankCode
    val branch = account.branch
    // Compared with the dated variant, the destination bank fields and the date are null, the flag
    // is false, and holderName and reference fill slots nine and ten.
    val request =
      OnlineWithdrawalBodyRequest(
        value,
        amount,
        null,
        null,
        null,
        null,
        parameters,
        false,
        holderName,
        reference,
        null,
        bankCode,
        branch,
      )
    return requestService.createOnlineWithdrawal("api/v1", request)
  }
}
