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
) : BasePresenterFragment<B>(viewBindingFactory) {

    open fun B.bindViewBinding() {}

    open fun B.bindView() {}

    open fun B.bindViews() {}

    open fun B.initViews() {}

    open fun B.bindContent() {}

    open fun B.bindBinding() {}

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
        binding.bindBinding()
        binding.setupRecycler()
        setupViews(binding)
        onViewBindingCreated(binding)
        bindAdapter(binding)
    }
}
