/*
 * Serves as a multi-purpose callback whose behaviour depends on the kind fixed at construction. As
 * a focus listener it updates an amount input or a registration checkbox. As a Mapper it builds a
 * user REST call, parses a wrapped API response, maps deposit eligibility or assembles referral
 * state. What source and payload must be differs by kind and by interface: kind 0 expects an
 * AmountInputBinding in onFocusChange but a UserRestClient in apply. Nothing is checked at
 * construction, so a mismatched source or payload throws only when the callback runs.
 */
package app.user.api

import actions.CheckboxToggledAction
import amountinput.AmountInputModel
import android.view.View
import bindings.AmountInputBinding
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.internal.bind.JsonTreeWriter
import com.norrivia.core.view.InputFocusListener
import com.norrivia.core.view.input.NorriviaTextAmountInputView
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.model.UserRegistrationSecondStepData
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.data.rest.model.requests.ApiCreateZendeskJwtBodyRequest
import com.norrivia.user.data.rest.model.requests.CancelPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import com.norrivia.user.data.rest.model.requests.IdentityDataBodyRequest
import com.norrivia.user.data.rest.model.requests.SelfExcludePlayerRequest
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.TimeOutPlayerRequest
import com.norrivia.user.data.rest.model.requests.UpdatePrivacyConsentBodyRequest
import com.norrivia.user.data.rest.model.requests.ValidateRegistrationBodyRequest
import com.norrivia.user.data.rest.model.requests.VerificationDocumentBodyRequest
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import com.norrivia.user.feature.oldraf.model.ReferAFriendSourceType
import config.ReferralConfig
import config.UserConfig
import deposit.DepositEligibilityInteractor
import depositstate.DepositEligibilityState
import eligibility.EligibilityRequestKey
import eligibilitystore.EligibilityStoreFunction
import errors.ApiResponseException
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import mappers.Mapper
import reactive.SingleResponse
import reactive.Stream
import referafriend.ReferAFriendInteractor
import referafriendmapping.ReferralStateMapper
import referafriendstate.ReferAFriendState
import referral.ReferralMappers
import referral.ReferralRepository
import referralmessages.ReferralMessages
import reflection.TypeDescriptor
import registration.RegistrationCheckboxBinder
import registration.RegistrationViewModel
import registrationui.CheckboxUiState
import requestcache.CachedRequests
import responses.JsonBackedResponse
import result.DataResult
import rxcallbacks.RequestConsumer
import typeutils.TypeUtils
import urls.UrlUtils
import com.norrivia.user.data.model.UserDetails
import app.user.model.VerificationDocument
import userservice.UserRestService

class UserRequestDispatcher(
  val source: Any,
  val kind: Int,
  val payload: Any?,
) : Mapper<Any, Any>, InputFocusListener {
  /**
   * Only kind 0 is the amount input; every other kind is treated as a registration checkbox.
   */
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    when (kind) {
      0 -> {
        val binding = source as AmountInputBinding
        (binding.amountInput as NorriviaTextAmountInputView).getInputEditText().clearFocus()
        // On gain and loss alike, the edit text's focus is cleared before the model records
        // hasFocus.
        val model = payload as AmountInputModel
        model.focusState.setFocused(hasFocus)
      }
      else -> {
        val observer = source as RegistrationCheckboxBinder
        val listener = observer.listener
        val model = payload as CheckboxUiState
        val type = model.type
        val host = listener as RegistrationViewModel
        val dispatcher = host.actionDispatcher

        // each checkbox type is reported with its own toggle action id
        when (type.ordinal) {
          // The id is the ordinal plus seven, so ordinal 2 dispatches id 9. hasFocus is passed as
          // the toggled value, and an ordinal of 4 or more throws.
          0 -> dispatcher.dispatch(CheckboxToggledAction(7, hasFocus))
          1 -> dispatcher.dispatch(CheckboxToggledAction(8, hasFocus))
          2 -> dispatcher.dispatch(CheckboxToggledAction(9, hasFocus))
          3 -> dispatcher.dispatch(CheckboxToggledAction(10, hasFocus))
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  /**
   * Kinds 0 to 2 and 4 to 11 build requests, kinds 3 and 12 transform results, and any other kind
   * expects the referral triple.
   */
  override fun apply(result: Any): Any =
    when (kind) {
      12 -> {
        val eligibility = result as DepositEligibilityData
        val input = source as DepositEligibilityInteractor
        // The payload must be the MoneyTransferType the eligibility belongs to; it is paired with
        // the data before mapping.
        input.eligibilityMapper.map(DepositEligibilityState(eligibility, payload as MoneyTransferType))
      }
      3 -> {
        val wrapper = result as BaseResponse
        // On failure the whole wrapper is carried by ApiResponseException and nothing is returned.
        if (wrapper.isSuccessful()) {
          val client = source as UserRestClient
          val parser = client.jsonParser
          // The data is parsed into the Java type described by payload, and that type must be a
          // JsonBackedResponse.
          val response =
            parser.parse(
              wrapper.getData() as JsonElement,
              TypeUtils.toJavaType(payload as TypeDescriptor),
            ) as JsonBackedResponse
          // The same data is kept as raw JSON, so it must be a JsonObject and not an array or
          // primitive, or this cast throws.
          response.rawJson = wrapper.getData() as JsonObject
          response
        } else {
          throw ApiResponseException(wrapper)
        }
      }
      0,
      1,
      2,
      4,
      5,
      6,
      7,
      8,
      9,
      10,
      11, -> {
        // These kinds delegate to buildRequest; kind 3 has no branch there because it is handled
        // above.
        val dispatcher = result as UserRestService
        buildRequest(dispatcher)
      }
      else -> {
        // The triple's order is fixed: user details, then the referral message result, then the
        // referral config.
        val (first, second, third) = result as Triple<*, *, *>
        val data = first as UserDetails
        val referralMessage = second as DataResult<*>
        val snapshot = third as ReferralConfig
        // Only the MIX type with a known user id triggers the eligibility lookup; otherwise the
        // state is built at once.
        if (snapshot.referAFriendType == ReferAFriendGlobalType.MIX && data.userId() != null) {
          val client = source as ReferAFriendInteractor
          val dataSource = client.referralDataSource
          val code = data.userId()!!
          val companion = dataSource as ReferralRepository
          val rule = companion.eligibilityHandler
          val codeSingle = EligibilityRequestKey(code)
          val persistence = rule.eligibilityStore
          val expiredSingle = persistence.currentSession()
          // The store's current session is combined with EligibilityStoreFunction kind 6 for this
          // user id, then with a RequestConsumer holding the same request key.
          val deletionSingle = j_2(expiredSingle, EligibilityStoreFunction(6, persistence, code), 0)
          val removeSingle = e_2(deletionSingle, RequestConsumer(rule, 26, codeSingle), 0)
          // The chain goes through the handler's request cache under this user's
          // EligibilityRequestKey, with the flag set to true.
          val joined = CachedRequests.fetch(rule.requestCache, codeSingle, removeSingle, true)
          val resetSingle = V_2(joined, ReferralMappers.TO_ELIGIBILITY, 1)
          // Any error in the lookup is replaced by FALSE instead of ending the chain with a
          // failure.
          val fallback = resetSingle.onErrorReturnItem(java.lang.Boolean.FALSE)
          val referralResult =
            ReferralStateMapper(data, referralMessage, snapshot, payload as ReferAFriendSourceType, 7)
          // ReferralStateMapper receives the DataResult still wrapped, while the non-MIX path
          // unwraps it to ReferralMessages itself.
          V_2(fallback, referralResult, 1)
        } else {
          // The fourth argument is null on this path, and value() must hold ReferralMessages or
          // the cast throws.
          val generated =
            ReferAFriendState(
              data,
              referralMessage.value() as ReferralMessages,
              snapshot,
              null,
              payload as ReferAFriendSourceType,
            )
          Stream.just(generated)
        }
      }
    }

  /**
   * apply reaches only kinds 0 to 2 and 4 to 11, so the final branch serves kind 11 in practice.
   */
  fun buildRequest(dispatcher: UserRestService): SingleResponse<*> =
    when (kind) {
      0 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        // fails when the configuration has no API versions
        holder.apiVersions!!
        dispatcher.cancelPlayerLimit("api/v1", payload as CancelPlayerLimitRequest)
      }
      1 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.closeAccount("api/v1", payload as CloseAccountRequest)
      }
      2 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        // A blank override, whether empty or only whitespace, falls back to baseUrl; any other
        // value replaces it.
        val raw = holder.overrideBaseUrl
        val base =
          if (raw.isBlank()) {
            holder.baseUrl
          } else {
            raw
          }
        // Unlike the other kinds, this one skips the API versions check and passes a full URL. A
        // base without a trailing slash gets one before the endpoint path is appended.
        dispatcher.createZendeskJwt(
          UrlUtils.appendPath(UrlUtils.withTrailingSlash(base), "user/createZendeskJwt"),
          payload as ApiCreateZendeskJwtBodyRequest,
        )
      }
      4 -> {
        val context = source as UserRestClient
        val holder = context.restConfig() as UserConfig
        holder.apiVersions!!
        val request = payload as UserRegistrationSecondStepData
        val gson = context.gson
        val body =
          if (request == null) {
            JsonNull.INSTANCE
          } else {
            // Gson writes the data into a JsonTreeWriter, producing a JSON tree rather than a
            // string; getAsJsonObject then requires that tree to be an object.
            val writer = JsonTreeWriter()
            gson.toJson(request, UserRegistrationSecondStepData::class.java, writer)
            writer.get()
          }
        dispatcher.submitRegistrationSecondStep("api/v1", body.getAsJsonObject())
      }
      5 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.selfExcludePlayer("api/v1", payload as SelfExcludePlayerRequest)
      }
      6 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.setPlayerLimit("api/v1", payload as SetPlayerLimitRequest)
      }
      7 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.updateIdentityData("api/v1", payload as IdentityDataBodyRequest)
      }
      8 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        val model = payload as VerificationDocument
        // Only the document's type and content are copied into the upload body.
        dispatcher.uploadVerificationDocument("api/v1", VerificationDocumentBodyRequest(model.type, model.content))
      }
      9 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.timeOutPlayer("api/v1", payload as TimeOutPlayerRequest)
      }
      10 -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        val model = payload as UserData
        // Consent flags are positional, in the order email, SMS, phone, push and post; reordering
        // them would swap consents without a compile error.
        dispatcher.updatePrivacyConsent(
          "api/v1",
          UpdatePrivacyConsentBodyRequest(
            model.emailConsent(),
            model.smsConsent(),
            model.phoneConsent(),
            model.pushConsent(),
            model.postConsent(),
          ),
        )
      }
      else -> {
        val holder = (source as UserRestClient).restConfig() as UserConfig
        holder.apiVersions!!
        dispatcher.validateRegistration("api/v1", ValidateRegistrationBodyRequest(payload as ValidateRegistrationData))
      }
    }
}
