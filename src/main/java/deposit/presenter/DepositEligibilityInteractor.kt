package deposit.presenter

import deposit.eligibility.DepositEligibilityUiModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The refused deposits of the session: each time the back end's check refuses one, its message goes
 * to [eligibilityEvents], which the deposit screen (and whoever shows the refusal) follows.
 */
class DepositEligibilityInteractor {

    val eligibilityEvents: PublishSubject<DepositEligibilityUiModel> = PublishSubject.create()
}
