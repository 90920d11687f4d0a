/*
 * Builds a bank-transfer withdrawal and sends it with createBankTransferWithdrawal. Unlike the
 * online variants it sends no redirect URLs: only the type, amount, name, reference and the
 * account's bank code and branch are set.
 */
package app.user.api

import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest
import config.UserConfig
import mappers.Mapper
import responses.AccountDetails
import userservice.UserRestService

class OnlineWithdrawalFunction(
  val client: UserRestClient,
  val amount: Double,
  val name: String,
  val reference: String,
  val account: AccountDetails,
) : Mapper<Any, Any> {
  override fun apply(service: Any): Any {
    val requestService = service as UserRestService
    val holder = client.restConfig() as UserConfig
    // fails when the configuration has no API versions
    holder.apiVersions!!
    // The type is fixed to BANK_TRANSFER, converted to its API value, whatever account is given.
    val type = WithdrawalType.BANK_TRANSFER.getApiValue()
    val bankCode = account.bankCode
    val branch = account.branch
    val request =
      OnlineWithdrawalBodyRequest(
        type,
        amount,
        null,
        null,
        null,
        null,
        null,
        null,
        name,
        reference,
        null,
        bankCode,
        branch,
      )
    return requestService.createBankTransferWithdrawal("api/v1", request)
  }
}
