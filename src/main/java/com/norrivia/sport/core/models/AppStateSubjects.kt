package com.norrivia.sport.core.models

import io.reactivex.rxjava3.subjects.PublishSubject
import jalvedor.conflictingdialog.JalvedorConflictingDialogMapperInputModel
import com.norrivia.sport.jalvedor.models.JalveDor
import subjects.DeepLinkSubject

/**
 * The app-wide streams of the betslip (≈jalvedor) state that the betslip manager pushes into and
 * the main screen and betslip presenters observe: the current betslip (replayed to new observers),
 * validation messages to show, and the conflicting-pick dialogs to open.
 */
class AppStateSubjects {
    private val jalveDorBehaviorSubject: DeepLinkSubject<JalveDor> = DeepLinkSubject.create()

    /** Validation messages for the betslip preview; each goes to the observers of the moment. */
    val jalveDorValidationSubject: PublishSubject<String> = PublishSubject.create()

    /** Picks that conflict with the betslip and need the user's decision in a dialog. */
    val jalvedorConflictingDialogSubject: PublishSubject<JalvedorConflictingDialogMapperInputModel> = PublishSubject.create()

    /** The betslip as it is now: new observers get the latest one at once. */
    fun getJalveDorBehaviorSubject(): DeepLinkSubject<JalveDor> = jalveDorBehaviorSubject

    /** Publishes [jalveDor] as the current betslip. */
    fun notifyJalvedorSubject(jalveDor: JalveDor) {
        jalveDorBehaviorSubject.onNext(jalveDor)
    }

    /** Asks the betslip preview to show [message]; null or empty messages are dropped. */
    fun showJalveDorValidationMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            jalveDorValidationSubject.onNext(message)
        }
    }

    /** Asks the main screen to show the conflicting-pick dialog for [model]. */
    fun notifyJalvedorConflictingDialogSubject(model: JalvedorConflictingDialogMapperInputModel) {
        jalvedorConflictingDialogSubject.onNext(model)
    }
}
