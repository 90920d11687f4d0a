package fragment

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Base of the presenter screens built on a view binding [B] (see [BasePresenterFragment]): once
 * the view exists, its binding hooks run in this order, and each screen overrides the one it
 * names.
 */
abstract class BaseFragment<B : Any>(
    viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(viewBindingFactory), app.error.serial.ScopeComponent {

    /**
     * The scope that the screen's parts are resolved from (news.list.ViewModelSelector, as a
     * competition's table page resolves its presenter and adapter): the application's root scope.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun getScope(): app.error.serial.ComponentScope =
        app.error.serial.ComponentScope(org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope)

    open fun B.bindViewBinding() {}

    open fun B.bindView() {}

    open fun B.bindViews() {}

    open fun B.initViews() {}

    open fun B.bindContent() {}

    /** Runs [bindBinding] with this binding (its JVM name keeps it apart from that hook). */
    @JvmName("bindBindingOf")
    fun B.bindBinding() = bindBinding(this)

    /** The binding hook of the screens that take the binding as an argument. */
    open fun bindBinding(binding: B) {}

    open fun B.setupRecycler() {}

    open fun setupViews(binding: B) {}

    open fun onViewBindingCreated(binding: B) {}

    open fun bindAdapter(binding: B) {}

    override fun runBindingHooks(binding: B) {
        binding.bindViewBinding()
        binding.bindView()
        binding.bindViews()
        binding.initViews()
        binding.bindContent()
        bindBinding(binding)
        binding.setupRecycler()
        setupViews(binding)
        onViewBindingCreated(binding)
        bindAdapter(binding)
    }
}

/**
 * The binding of the screen's current view (its view binding); null before onCreateView and after
 * onDestroyView.
 */
val <B : Any> BaseFragment<B>.binding: B?
    get() = viewBinding
