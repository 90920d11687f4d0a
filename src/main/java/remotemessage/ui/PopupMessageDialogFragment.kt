package remotemessage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.get
import userhandler.MessagesUseCase
import userhandler.PopupMessage

/**
 * A popup message from the back end (userhandler.AccountDialogScreenType.POPUP_MESSAGE), which the main screen
 * queues from the player's messages (app.main.AppMainPresenter; remotemessage.PopupMessagesSource loads them): a
 * plain dialog with the message's title and text and an OK button, which marks the message read and closes it. The
 * first commit's remote-message dialog is not in the tree (its mappers, remotemessage/ui, have no view).
 */
class PopupMessageDialogFragment : DialogFragment() {

    val message: PopupMessage? by lazy { (arguments?.getSerializable(ARGS_KEY) as? PopupMessageArgs)?.toMessage() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val message = message
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { textSize = 18f; text = message?.title.orEmpty() })
            addView(TextView(context).apply { textSize = 14f; text = message?.body.orEmpty() })
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener {
                    message?.let { get<MessagesUseCase>().markRead(it.id) }
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    /** The message as the dialog's arguments keep it. */
    data class PopupMessageArgs(val id: String, val title: String, val body: String) : java.io.Serializable {
        fun toMessage() = PopupMessage(id, title, body)
    }

    companion object {
        const val ARGS_KEY = "popup_message"

        fun newInstance(message: PopupMessage): PopupMessageDialogFragment = PopupMessageDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, PopupMessageArgs(message.id, message.title, message.body)) }
        }
    }
}
