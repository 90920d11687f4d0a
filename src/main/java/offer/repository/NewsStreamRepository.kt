package offer.repository

/**
 * The news as the offer lists combine them ([app.social.providers.SocialNewsProvider], which
 * app.jalvedor.NewsStreamProvider implements): the articles loaded so far, by id.
 */
typealias NewsStreamRepository = app.social.providers.SocialNewsProvider
