/*
 * Hosts a news article list inside a single row. One NewsAdapter is created per holder and
 * attached once, and each bind submits the model's articles to it. The list's layout state is
 * stored in the shared Bundle on detach and restored on attach, under a key built from stateId.
 */
package app.home.sections

import adapters.NewsAdapter
import bundles.getParcelableCompat
import databinding.ItemHomeNewsListBinding
import extensions.inflateWith
import models.NewsListUiModel
import recycler.BaseViewHolder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

class HomeNewsListViewHolder(
    parent: ViewGroup,
    onNewsArticleClicked: (Any?) -> Unit,
    onNewsSeeAllClicked: () -> Unit
) : BaseViewHolder<ItemHomeNewsListBinding>(
    parent.inflateWith(HomeNewsListInflater)
) {
    private val newsAdapter = NewsAdapter(onNewsSeeAllClicked, onNewsArticleClicked)

    init {
        binding.newsList.adapter = newsAdapter
    }

    override fun bind(binding: ItemHomeNewsListBinding, viewModel: Any) {
        viewModel as NewsListUiModel

        newsAdapter.submitList(viewModel.articles, null)
    }

    override fun onDetached(saveStateBundle: Bundle) {
        // Save and restore build the key the same way, so a holder whose stateId is 3 writes and
        // reads "save_state_3".
        val stateKey = "save_state_$stateId"
        saveStateBundle.putParcelable(
            stateKey,
            binding.newsList.layoutManager?.onSaveInstanceState()
        )
    }

    override fun onAttached(saveStateBundle: Bundle) {
        val stateKey = "save_state_$stateId"
        // On API 33 and up, a missing entry makes the cast to non-null Parcelable throw.
        // runCatching turns that, or any other failure, into null, so the restore is simply
        // skipped.
        runCatching {
            when {
                Build.VERSION.SDK_INT >= 33 -> getParcelableCompat(saveStateBundle, stateKey) as Parcelable
                else -> saveStateBundle.getParcelable<Parcelable>(stateKey)
            }
        }
            .getOrNull()
            ?.let { state ->
                binding.newsList.layoutManager?.onRestoreInstanceState(state)
            }
    }
}
