package editprofile.dialog

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Carries the answers of the edit-profile confirmation dialog to the edit-profile screen, which
 * subscribes while it is shown.
 */
object EditProfileDialogActionBus {
    val actions: Subject<DialogAction> = PublishSubject.create<DialogAction>().toSerialized()
}
