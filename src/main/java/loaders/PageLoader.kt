package loaders

/** Loads a list page by page; [isLoadingPage] is true while a page is on its way. */
interface PageLoader {
    var isLoadingPage: Boolean
}
