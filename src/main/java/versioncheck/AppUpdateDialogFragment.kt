package versioncheck

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norrivia.sport.R

/**
 * The update dialog (userhandler.AccountDialogScreenType.APP_UPDATE) that the main screen queues when the remote
 * config's app version asks for a newer version than the installed one (VersionCheckFlow): a plain dialog (the first
 * commit has no view for it) that says so, with Update, which opens the store link, and, where the update is only
 * offered, Later, which closes it. A required update can't be closed.
 */
class AppUpdateDialogFragment : DialogFragment() {

    val update: VersionUpdate? by lazy { arguments?.getSerializable(ARGS_KEY) as? VersionUpdate }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val update = update
        val required = update?.isRequired == true
        isCancelable = !required
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                textSize = 18f
                setText(if (required) R.string.label_update_dialog_required_title else R.string.label_update_dialog_title)
            })
            addView(Button(context).apply {
                setText(R.string.label_update_dialog_update)
                setOnClickListener { update?.storeUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
            })
            if (!required) {
                addView(Button(context).apply {
                    setText(R.string.label_update_dialog_later)
                    setOnClickListener { dismissAllowingStateLoss() }
                })
            }
        }
    }

    companion object {
        const val ARGS_KEY = "app_update"

        fun newInstance(update: VersionUpdate): AppUpdateDialogFragment = AppUpdateDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, update) }
        }
    }
}
