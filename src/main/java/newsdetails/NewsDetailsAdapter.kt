/*
 * Shows a news article's details rows in a RecyclerView, each inflated from the same item layout
 * with a title text over a subtitle text. onBindViewHolder picks which of the two texts to fill
 * for each row type, and a hidden text takes no space. Only related-article rows react to taps.
 * The rows are handed in through submitList, and DIFF matches old and new rows by itemId and
 * redraws a row when the two items are not equal.
 */
package newsdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.news.model.NewsDetailsHeaderItem
import app.news.model.NewsDetailsItem
import app.news.model.NewsDetailsRelatedItem
import app.news.model.NewsDetailsSectionItem
import app.news.model.NewsDetailsTextItem
import com.norrivia.sport.R

/**
 * The rows of a news article's details, each as a title and a text line: the article's head
 * (title over subtitle), its text blocks, the related-articles title and the related articles; a
 * tap on a related article hands its id to [onRelatedArticleClicked].
 */
class NewsDetailsAdapter(
    private val onRelatedArticleClicked: (String) -> Unit,
) : ListAdapter<NewsDetailsItem, NewsDetailsAdapter.RowViewHolder>(DIFF) {

    /**
     * Both texts are looked up once per row; requireNotNull fails when the row is created if the
     * layout lacks either id.
     */
    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = requireNotNull(view.findViewById<TextView>(R.id.news_article_title))
        val subtitle: TextView = requireNotNull(view.findViewById<TextView>(R.id.news_article_subtitle))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_article, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // Holders are recycled, so the listener and clickability are reset first. Otherwise a
        // holder that last showed a related article would still open that article when bound to a
        // text row.
        holder.itemView.setOnClickListener(null)
        holder.itemView.isClickable = false
        when (val item = getItem(position)) {
            is NewsDetailsHeaderItem -> holder.show(item.title, item.subtitle)
            is NewsDetailsTextItem -> holder.show(null, item.text)
            is NewsDetailsSectionItem -> holder.show(item.title, null)
            is NewsDetailsRelatedItem -> {
                holder.show(item.title, null)
                holder.itemView.setOnClickListener { onRelatedArticleClicked(item.id) }
            }
        }
    }

    /**
     * A null or empty text is set and its view made GONE, so a text row shows only its subtitle
     * line and a section or related row only its title line.
     */
    private fun RowViewHolder.show(titleText: CharSequence?, subtitleText: CharSequence?) {
        title.text = titleText
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitle.text = subtitleText
        subtitle.visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<NewsDetailsItem>() {
            override fun areItemsTheSame(oldItem: NewsDetailsItem, newItem: NewsDetailsItem): Boolean = oldItem.itemId == newItem.itemId
            override fun areContentsTheSame(oldItem: NewsDetailsItem, newItem: NewsDetailsItem): Boolean = oldItem == newItem
        }
    }
}
