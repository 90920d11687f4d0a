package yd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.core.contract.MenuListViewModelBase
import fragment.BasePresenterFragment

/** A screen model that carries the pages of its pager. */
interface PagerPages {
    val pages: List<*>
}

/**
 * Base of the tabbed presenter screens on a view binding [B] that show a model [M]: the binding's
 * views are set up once ([setupViews]), each model the presenter gives is drawn ([bind]) and its
 * pages (a [PagerPages] model) go to the pager's adapter ([createViewState]), whose titles name the
 * tabs.
 */
abstract class BaseBindingFragment<B : ViewBinding, M : Any>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BasePresenterFragment<B>(bindingInflater) {

    abstract val presenter: MenuListViewModelBase<*>

    private var pagerAdapter: pager.FragmentStateAdapterBase<*>? = null

    override fun providePresenter(): Any? = presenter

    abstract fun B.setupViews()

    abstract fun B.bind(viewModel: M)

    abstract fun hideEmptyScreen()

    abstract fun createViewState(): pager.FragmentStateAdapterBase<*>

    override fun runBindingHooks(binding: B) {
        binding.setupViews()
        val viewPager = binding.root.findFirst(ViewPager2::class.java) ?: return
        val adapter = createViewState()
        pagerAdapter = adapter
        viewPager.adapter = adapter
        binding.root.findFirst(TabLayout::class.java)?.let { tabs ->
            TabLayoutMediator(tabs, viewPager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewModel: Any?) {
        super.bind(viewModel)
        val model = viewModel as? M ?: return
        viewBinding?.bind(model)
        if (model is PagerPages) {
            (pagerAdapter as? pager.FragmentStateAdapterBase<Any?>)?.let { adapter ->
                if (adapter.items != model.pages) adapter.items = model.pages
            }
        }
    }

    override fun releaseBinding() {
        pagerAdapter = null
        super.releaseBinding()
    }

    private fun <V : View> View.findFirst(type: Class<V>): V? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).findFirst(type)?.let { return it }
        }
        return null
    }
}
