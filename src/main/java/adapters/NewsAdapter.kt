package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R
import news.list.model.NewsItemUiState

/**
 * The rows of a news list: each article ([NewsItemUiState]) shows its title and subtitle, and a tap
 * hands the article to [onNewsArticleClicked]. Where [onNewsSeeAllClicked] is given (the home news
 * section), a last "see all" row follows the articles and opens the full list.
 */
class NewsAdapter(
    private val onNewsSeeAllClicked: (() -> Unit)?,
    private val onNewsArticleClicked: (Any?) -> Unit,
) : ListAdapter<NewsItemUiState, NewsAdapter.ArticleViewHolder>(DIFF) {

    class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = requireNotNull(view.findViewById<TextView>(R.id.news_article_title))
        val subtitle: TextView = requireNotNull(view.findViewById<TextView>(R.id.news_article_subtitle))
    }

    private val hasSeeAll: Boolean
        get() = onNewsSeeAllClicked != null && currentList.isNotEmpty()

    override fun getItemCount(): Int = currentList.size + if (hasSeeAll) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position == currentList.size) VIEW_TYPE_SEE_ALL else VIEW_TYPE_ARTICLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_article, parent, false))

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_SEE_ALL) {
            holder.title.setText(R.string.news_see_all)
            holder.subtitle.visibility = View.GONE
            holder.itemView.setOnClickListener { onNewsSeeAllClicked?.invoke() }
            return
        }
        val article = getItem(position)
        holder.title.text = article.title
        holder.subtitle.text = article.subtitle
        holder.subtitle.visibility = if (article.subtitle.isEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onNewsArticleClicked(article) }
    }

    companion object {
        private const val VIEW_TYPE_ARTICLE = 0
        private const val VIEW_TYPE_SEE_ALL = 1

        private val DIFF = object : DiffUtil.ItemCallback<NewsItemUiState>() {
            override fun areItemsTheSame(oldItem: NewsItemUiState, newItem: NewsItemUiState): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: NewsItemUiState, newItem: NewsItemUiState): Boolean = oldItem == newItem
        }
    }
}
