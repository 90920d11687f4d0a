package napoleon

import android.os.Bundle
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import dialog.DialogFragmentBase

/**
 * The licence screen as a page of its host (not a dialog): the same content and presenter as
 * [NapoleonLicenseDialogFragment]; the presenter's ActionNone (after the submit) removes it.
 */
class NapoleonLicenseFragment : NapoleonLicenseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        showsDialog = false
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** The page for [args]. */
        @JvmStatic
        fun newPage(args: NapoleonLicenceArgsData): NapoleonLicenseFragment =
            NapoleonLicenseFragment().apply {
                arguments = Bundle().apply { putParcelable(DialogFragmentBase.ARGS_DATA, args) }
            }
    }
}
