package news

import app.content.model.NewsArticle

/** The highlighted section of the news screen: its [articles], shown as one horizontal row each. */
data class NewsSection(val articles: List<NewsArticle>)
