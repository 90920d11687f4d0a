/*
 * Builds and sends a dated online withdrawal through createOnlineWithdrawal. apply casts its
 * argument to UserRestService, reads the success, failure and cancel URLs from the client's
 * UserConfig, and combines them with the constructor values and the account's bank code and
 * branch.
 */
package app.user.api

import com.norrivia.user.data.rest.model.requests.OnlineMoneyTransferParameters
import com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest
import config.UserConfig
import mappers.Mapper
import org.joda.time.DateTime
import responses.AccountDetails
import rest.BaseRestManager
import userservice.UserRestService

class DatedOnlineWithdrawalFunction(
  val client: UserRestClient,
  val amount: Double,
  val bankCode: String,
  val branch: String,
  val number: String,
  val date: DateTime?,
  val account: AccountDetails,
) : Mapper<Any, Any> {
  override fun apply(service: Any): Any {
    val requestService = service as UserRestService
    val context = client as BaseRestManager
    val holder = context.restConfig() as UserConfig
    // fails when the configuration has no API versions
    holder.apiVersions!!
    // A null date stays null in the body; otherwise it is formatted as four-digit year, month and
    // day joined by hyphens.
    val value = date?.toString("yyyy-MM-dd")
    val parameters =
      OnlineMoneyTransferParameters(
        (context.restConfig() as UserConfig).transferSuccessUrl,
        (context.restConfig() as UserConfig).transferFailureUrl,
        (context.restConfig() as UserConfig).transferCancelUrl,
      )
    val bankCodeValue = account.bankCode
    val branchValue = account.branch
    // Arguments are positional: the constructor's bankCode, branch and number fill slots three to
    // five, and the account's pair goes last, so swapping these same-typed Strings would still
    // compile.
    val request =
      OnlineWithdrawalBodyRequest(
        null,
        amount,
        bankCode,
        branch,
        number,
        value,
        parameters,
        true,
        null,
        null,
        null,
        bankCodeValue,
        branchValue,
      )
    return requestService.createOnlineWithdrawal("api/v1", request)
  }
}
