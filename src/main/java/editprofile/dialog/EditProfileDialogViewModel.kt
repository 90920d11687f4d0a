/*
 * Presenter for the edit-profile dialog. On creation, it maps the argument data to a state through
 * the mapper and publishes it, with errors going to the default handler. Positive and negative
 * clicks first emit CupRoundPosition so the fragment dismisses itself. The action then reaches
 * EditProfileDialogActionBus 100 ms later on the background scheduler. ChatMessageActions is
 * forwarded at once.
 */
package editprofile.dialog

import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogArgsData
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import ui.ActionData
import presenter.BasePresenter
import presentation.DefaultHandlers

class EditProfileDialogViewModel(
    private val argsData: EditProfileDialogArgsData,
    private val mapper: DialogArgsMapper
) : BasePresenter(), DialogViewModelContract {

    init {
        subscribe(
            Single.fromCallable { mapper.map(argsData) },
            { state -> setState(state) },
            DefaultHandlers.errorHandler)
    }

    override fun dispatchAction(actionData: ActionData) {
        // Any action that is not a DialogAction throws here.
        actionData as DialogAction
        super.dispatchAction(actionData)
        when (actionData) {
            is PositiveClickAction, is NegativeClickAction -> run {
                emit(CupRoundPosition)
                // The 100 ms delay lets the dismiss event go out before listeners on the bus see
                // the click.
                Single.timer(100L, TimeUnit.MILLISECONDS, schedulers.background)
                    .map { EditProfileDialogActionBus.actions.onNext(actionData) }
                    .subscribeOn(schedulers.background)
                    .subscribe()
            }
            ChatMessageActions -> EditProfileDialogActionBus.actions.onNext(actionData)
        }
    }
}
