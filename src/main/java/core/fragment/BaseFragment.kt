package core.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.error.serial.ComponentScope
import app.error.serial.ScopeComponent
import fragment.BasePresenterFragment
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi

/**
 * Base of the presenter screens that show one view model [VM] on their binding [B] (see
 * [BasePresenterFragment]). Once the view exists the setup hooks run, in this order; each view
 * model that the presenter gives to [bind] reaches the binding hooks while the view exists (each
 * hook hands on to the next, so the one a screen overrides runs). Each screen overrides the hooks
 * it names. The screen's parts (its presenter, its adapters) that a selector such as
 * news.list.ViewModelSelector resolves come from the application's root Koin scope ([getScope]).
 */
abstract class BaseFragment<B : Any, VM>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater), ScopeComponent {

    @OptIn(KoinInternalApi::class)
    override fun getScope(): ComponentScope = ComponentScope(getKoin().scopeRegistry.rootScope)

    // The setup hooks.

    open fun initViews(binding: B) {}

    open fun B.setupBinding() {}

    open fun B.bindViews() {}

    open fun B.onBindView() {}

    // The binding hooks of a view model.

    open fun bindView(binding: B, viewModel: VM) = binding.bindModel(viewModel)

    open fun B.bindModel(viewModel: VM) = bindState(viewModel)

    open fun B.bindState(viewModel: VM) = bindViewModel(viewModel)

    /** The last binding hook: a screen that draws its view model overrides one of them. */
    open fun B.bindViewModel(viewModel: VM) {}

    override fun runBindingHooks(binding: B) {
        initViews(binding)
        binding.setupBinding()
        binding.bindViews()
        binding.onBindView()
        // A view model given before the view existed is drawn now.
        if (isDataLoaded) {
            @Suppress("UNCHECKED_CAST")
            bindView(binding, lastViewModel as VM)
        }
    }

    /** Takes [viewModel] (kept as lastViewModel) and draws it while the view exists. */
    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val binding = viewBinding ?: return
        @Suppress("UNCHECKED_CAST")
        bindView(binding, viewModel as VM)
    }
}
