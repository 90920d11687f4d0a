package brilevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.brilevio.BrileVioViewModel
import brilevio.presenter.BrileVioPresenter
import brilevio.presenter.BrileVioView
import com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The paysafe payer form (UserScreenType.PAYSAFE_PAYER_FORM), opened with a [BrileVioArgsData]: a plain view of the
 * first commit's [BrileVioPresenter] (the first commit has no view for it). It shows what the presenter binds: the
 * title and description, the date of birth, first name, last name and e-mail filled from the stored payer details
 * or the signed-in player's account, the store-data switch and the submit label. The first commit's presenter has no
 * submit: the paysafe withdrawal that sends and stores the details (PaysafeWithdrawPresenter) is not in the tree.
 */
class BrileVioFragment : Fragment(), BrileVioView {

    private val argsData: BrileVioArgsData by lazy {
        arguments?.getParcelable<BrileVioArgsData>(ARGS_KEY) ?: BrileVioArgsData(amount = 0.0)
    }

    val presenter: BrileVioPresenter by lazy { get { parametersOf(argsData) } }

    /** The form's views; null while the screen has no view. */
    var views: Views? = null
        private set

    class Views(
        val title: TextView,
        val description: TextView,
        val dateOfBirth: EditText,
        val firstName: EditText,
        val lastName: EditText,
        val email: EditText,
        val storeData: CheckBox,
        val submit: Button,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val views = Views(
            title = TextView(context).apply { textSize = 18f },
            description = TextView(context).apply { textSize = 14f },
            dateOfBirth = EditText(context),
            firstName = EditText(context),
            lastName = EditText(context),
            email = EditText(context),
            storeData = CheckBox(context),
            submit = Button(context),
        )
        this.views = views
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(views.title)
            addView(views.description)
            addView(views.dateOfBirth)
            addView(views.firstName)
            addView(views.lastName)
            addView(views.email)
            addView(views.storeData)
            addView(views.submit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewInitialized()
    }

    override fun bind(viewModel: BrileVioViewModel) {
        val views = views ?: return
        views.title.text = viewModel.title
        views.description.text = viewModel.description
        views.dateOfBirth.hint = viewModel.dateOfBirthHint
        views.dateOfBirth.setText(viewModel.dateOfBirthValue?.toString(viewModel.dateOfBirthFormat).orEmpty())
        views.firstName.hint = viewModel.firstNameHint
        views.firstName.setText(viewModel.firstNameValue.orEmpty())
        views.lastName.hint = viewModel.lastNameHint
        views.lastName.setText(viewModel.lastNameValue.orEmpty())
        views.email.hint = viewModel.emailHint
        views.email.setText(viewModel.emailValue.orEmpty())
        views.storeData.text = listOf(viewModel.storeDataTitleLabel, viewModel.storeDataDescriptionLabel).joinToString("\n")
        views.storeData.isChecked = viewModel.storeDataChecked
        views.submit.text = viewModel.submitButtonLabel
    }

    override fun onDestroyView() {
        presenter.compositeDisposable.clear()
        views = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        const val ARGS_KEY = "brilevio_args"

        fun newInstance(args: BrileVioArgsData?): BrileVioFragment = BrileVioFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
        }
    }
}
