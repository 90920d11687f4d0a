/*
 * Shows match stats in a web view whose content and errors come from the view model. On binding,
 * the web view gets scripts and DOM storage turned on. It also gets an error bridge whose reports
 * go back to the view model as WebViewError actions. On each Content state the fragment either
 * loads the URL and hides the empty screen, or shows the error model and stops the loading
 * indicator.
 */
package obraria

import android.annotation.SuppressLint
import theme.getThemeColor
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentObraRiaStatsBinding
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import extensions.hide
import extensions.show
import base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sportradarmodel.ObraRiaContentUiState
import sportradarmodel.ObraRiaErrorUiState
import inappbrowser.launchgame.WebViewCallbacks

@SuppressLint("SetJavaScriptEnabled")
internal class ObraRiaStatsFragment :
    BaseFragment<FragmentObraRiaStatsBinding, ObraRiaStatsState, ChatMessageActions>(
        ObraRiaStatsBindingInflater,
    ) {

    override val viewModel: ObraRiaStatsViewModel by viewModel {
        // The fragment's ObraRia args become the view model's constructor argument.
        parametersOf(requireArgsData<MatchStatsArgsData.ObraRia>())
    }

    /**
     * Created once per fragment and reused as the client for every bound web view.
     */
    private val obraRiaWebViewClient = WebViewCallbacks(3, this)

    override fun onBindView(binding: FragmentObraRiaStatsBinding) {
        with(binding.webView) {
            webViewClient = obraRiaWebViewClient
            // Script support is needed for the page to call the error bridge registered below.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The page sees this object as ObraRiaErrorListener; each error it reports makes
            // the view model switch to the error state.
            addJavascriptInterface(ObraRiaErrorListener { error ->
                viewModel.handleAction(WebViewError(error))
            }, "ObraRiaErrorListener")
            val context = requireContext()
            setBackgroundColor(getThemeColor(R.attr.norriviaColorOnBackgroundLvl2, context))
        }
    }

    override fun onStateChanged(
        binding: FragmentObraRiaStatsBinding,
        state: ObraRiaStatsState,
    ) {
        // States other than Content are ignored, so the views keep whatever they showed before.
        if (state is Content) {
            when (val content = state.uiState) {
                is ObraRiaContentUiState -> {
                    // viewBinding is used rather than the binding argument, so nothing happens
                    // while it is null.
                    viewBinding?.run {
                        webView.loadUrl(content.url)
                        emptyScreenView.hide()
                    }
                }

                is ObraRiaErrorUiState -> {
                    viewBinding?.run {
                        emptyScreenView.setState(content.emptyStateModel, null)
                        emptyScreenView.show()
                        loadingView.hideLoading()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
