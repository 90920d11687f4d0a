package app.jalvedor

/** The news loaded so far, by their id (the articles' pages as [NewsStreamProvider] streams them). */
typealias PagingData<T> = Map<String, T>

/** A news article of the social back end. */
typealias News = com.norrivia.social.data.Article
