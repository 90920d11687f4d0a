/*
 * Hosts the launched game in a web view and routes the page's messages through
 * BrowserMessageBridge. The view model's streams drive the screen: states set the activity title,
 * and actions load urls, navigate or show errors. onCreateView builds the web view with JavaScript
 * and DOM storage on and adds it to the binding's root. onViewCreated subscribes to the
 * presenter's streams on the main thread, and onDestroyView clears those subscriptions and
 * destroys the web view.
 */
package inappbrowser.launchgame

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.feature.databinding.FragmentGamesBrowserBinding
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mapper.LaunchGameAppBarData
import navigation.NavigateAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The in-app game browser (CasinoScreenType.LAUNCH_GAME): a web view that loads the launched
 * game's page with the headers the launch gave, passes the page's posted messages to the view
 * model (through [BrowserMessageBridge]) and opens the screens the view model asks for.
 */
internal class LaunchGameFragment : Fragment() {

    /**
     * Read again on each access; null when there are no arguments or the stored value is not a
     * LaunchGameArgsData.
     */
    private val argsData: LaunchGameArgsData?
        get() = arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY) as? LaunchGameArgsData

    /**
     * Koin builds the presenter with argsData as its parameter, read when the delegate first
     * resolves, and it may be null.
     */
    private val presenter: LaunchGameViewModel by viewModel(parameters = { parametersOf(argsData) })

    /**
     * The view model as the screen talks to it: the casino module's analytics wrapper
     * ([AnalyticsLaunchGameViewModel]) around [presenter], made once per fragment.
     */
    val viewModel: LaunchGameContract by lazy {
        appKoin().get<LaunchGameContract> { parametersOf(presenter) }
    }

    var binding: FragmentGamesBrowserBinding? = null
        private set

    var webView: WebView? = null
        private set

    private val viewDisposables = CompositeDisposable()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentGamesBrowserBindingInflater.invoke(inflater, container, false)
        binding = viewBinding
        val web = WebView(inflater.context)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = WebViewClient()
        // The bridge holds both the fragment and the web view, and page scripts reach it under
        // BRIDGE_NAME until onDestroyView removes it.
        web.addJavascriptInterface(BrowserMessageBridge(this, web), BRIDGE_NAME)
        (viewBinding.root as ViewGroup).addView(
            web,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        webView = web
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only LaunchGameAppBarData states do anything here: their title becomes the activity's
        // title, and other states are ignored.
        viewDisposables.add(
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
                if (state is LaunchGameAppBarData) activity?.title = state.title
            },
        )
        viewDisposables.add(
            presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe { action -> handle(action) },
        )
        // Streams are bound through the wrapping viewModel, while state and actions are read from
        // the presenter directly; runOnce is keyed by BIND_KEY.
        presenter.runOnce(BIND_KEY) { viewModel.bindStreams() }
    }

    private fun handle(action: Any) {
        // Actions of any other type are dropped, and an error without a message is shown as its
        // toString.
        when (action) {
            is ReloadUrl -> webView?.loadUrl(action.url, action.headers)
            is NavigateAction ->
                appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
            is LaunchGameError ->
                Toast.makeText(requireContext(), action.error.message ?: action.error.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same CompositeDisposable can take the subscriptions of a view
        // created again.
        viewDisposables.clear()
        webView?.removeJavascriptInterface(BRIDGE_NAME)
        webView?.destroy()
        webView = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val BRIDGE_NAME = "NorriviaApp"
        private const val BIND_KEY = "launch_game_streams"

        @JvmStatic
        fun newInstance(args: LaunchGameArgsData?): LaunchGameFragment = LaunchGameFragment().apply {
            // args may be null, and then argsData reads null.
            arguments = Bundle().apply { putParcelable(T_2.ARGS_KEY, args) }
        }
    }
}
