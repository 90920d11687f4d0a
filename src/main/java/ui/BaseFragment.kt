package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import core.navigation.NavigateAction
import kotlinx.coroutines.launch
import screen.NavigateToScreen
import viewmodel.BaseViewModel

/**
 * A screen of view binding [B] over a view model ([createViewModel], a [BaseViewModel]) whose
 * states [S] it renders ([render]) and whose one-off events [E] it handles ([handleEvent]); the
 * user's actions go to its presenter ([createPresenter]). The binding is made with
 * [bindingInflater] and set up in [onBindingCreated]. The view model is started when the screen is
 * first created; its navigation requests ([NavigateToScreen], [NavigateAction]) open their screens
 * through the [NavigationRouter], and [CloseScreen] closes this one.
 */
abstract class BaseFragment<B : ViewBinding, S : Any, E : Any>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    /** The screen's binding while its view exists. */
    var binding: B? = null
        private set

    /** Sets up the views of the new binding (adapters, listeners). */
    open fun B.onBindingCreated() {}

    /** Shows the view model's [state]. */
    open fun B.render(state: S) {}

    /** The screen's view model, whose states and events the screen follows. */
    abstract fun createViewModel(): BaseViewModel

    /** The screen's presenter, which takes the user's actions. */
    abstract fun createPresenter(): Any

    /** Handles a one-off [event] of the view model (not a navigation request). */
    open fun handleEvent(event: E) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = bindingInflater(inflater, container, false)
        binding = newBinding
        newBinding.onBindingCreated()
        return newBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = createViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                val current = binding
                if (state != null && current != null) {
                    current.render(state as S)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is NavigateToScreen ->
                        appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
                    is NavigateAction ->
                        appKoin().get<NavigationRouter>().navigate(activity, action.key, action.data, false)
                    CloseScreen -> if (isAdded) parentFragmentManager.popBackStack()
                    else -> handleEvent(action as E)
                }
            }
        }
        // Started once the screen follows its states and events, so that none of its first ones is lost.
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A view model's request to close its screen. */
    object CloseScreen
}
