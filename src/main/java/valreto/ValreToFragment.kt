/*
 * Hosts the lineups list: a binding fragment inflated through LineupsBindingInflater whose bound
 * view gets a lazily created LineupsAdapter on its recycler view. The presenter and event handler
 * are lazy too. The presenter initializer runs without synchronization and its result is cast to
 * BasketballLineupsPresenter. The handler comes from ComponentResolver index 0 and is cast to
 * ChatMessageActions.
 */
package valreto

import app.stats.di.ParentScopeProvider
import com.norrivia.stats.feature.databinding.FragmentValreToBinding
import factory.AdapterFactory
import fragment.BindingFragment
import headtohead.HeadToHeadFactory
import kotlin.LazyThreadSafetyMode
import lineupslist.LineupsAdapter
import mvp.BasePresenter
import presentation.LineupsPresenter

class ValreToFragment : BindingFragment<FragmentValreToBinding>(LineupsBindingInflater) {
    private val adapterLazy = lazy(AdapterFactory(this, 1))

    private val adapter: LineupsAdapter
        get() = adapterLazy.value as LineupsAdapter

    override fun FragmentValreToBinding.onBindView() {
        recyclerView.setAdapter(this@ValreToFragment.adapter)
    }

    private val presenterLazy = lazy(
        LazyThreadSafetyMode.NONE,
        LineupsPresenter(
            this,
            ParentScopeProvider(this, 26),
            HeadToHeadFactory(this, 17),
            1
        )
    )

    override val presenter: BasePresenter
        get() = presenterLazy.value as BasketballLineupsPresenter

    private val eventHandlerLazy = lazy(ComponentResolver(this, 0))

    override val eventHandler: ChatMessageActions
        get() = eventHandlerLazy.value as ChatMessageActions
}
