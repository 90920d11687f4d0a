package app.eventnews

import social.articles.NewsRepository

/** The news articles around one sport event, from the social news back end ([newsRepository]). */
class ObserveEventNewsUseCase(val newsRepository: NewsRepository)
