/*
 * Builds one shared ReferFriendState from three shared sources: the referral status, reward info
 * fetched once, and the current user. The status source starts once at collection and restarts on
 * each unit pushed into events, collecting the user flow again through RafStatusFlowCollector.
 * submitCode and submitInvite push that unit only after their rest call returns, so a successful
 * submission reloads the status.
 */
package app.referfriend

import common.CommonExtensions
import exceptions.SubmitCodeException
import exceptions.SubmitInviteException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import mapper.ReferFriendRepositoryMapper
import request.InviteCodeRequest
import request.InviteRequest
import rest.ReferFriendRestManager
import sharing.shareFlow
import state.ReferFriendState
import app.session.UserManager

class ReferFriendRepository(
  private val referFriendRepositoryMapper: ReferFriendRepositoryMapper,
  val referFriendRestManager: ReferFriendRestManager,
  userManager: UserManager,
) {
  /**
   * Without replay or buffer, a unit emitted while state has no collector is dropped, and emit
   * suspends until active collectors take it.
   */
  private val events = MutableSharedFlow<Unit>()
  private val userFlow = CommonExtensions.prepareFlow(
    userManager.observeUser().asFlow()
  ).shareFlow()

  // The status is loaded on start and again after every successful submission.
  val state = CommonExtensions.prepareFlow(
    CommonExtensions.combineFlows(
      CommonExtensions.prepareFlow(
        CommonExtensions.transformLatestFlow(
          events.onStart { emit(Unit) }
        ) {
          // The collector is given this transform's own collector, so each status it fetches
          // becomes an emission of the status source.
          userFlow.collect(RafStatusFlowCollector(this, this@ReferFriendRepository))
        }
      ).shareFlow(),
      CommonExtensions.prepareFlow(
        flow { emit(referFriendRestManager.getRewardInfo()) }
      ).shareFlow(),
      this.userFlow,
      ::ReferFriendState
    )
  ).shareFlow()

  suspend fun submitCode(friendCode: String) {
      try {
          referFriendRestManager.submitCode(InviteCodeRequest(friendCode))
          // Reached only if submitCode returned without throwing, so a failed call never triggers
          // a status reload.
          this.events.emit(Unit)
      } catch (e: Exception) {
          // Any exception from the rest call or from the emit is replaced by SubmitCodeException,
          // and the original cause is not kept.
          throw SubmitCodeException
      }
  }

  suspend fun submitInvite(friendName: String, friendEmail: String) {
      try {
          referFriendRestManager.submitInvite(InviteRequest(friendName, friendEmail))
          this.events.emit(Unit)
      } catch (e: Exception) {
          // Same rule as submitCode: any failure becomes SubmitInviteException.
          throw SubmitInviteException
      }
  }
}
