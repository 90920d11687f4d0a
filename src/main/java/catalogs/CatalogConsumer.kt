package catalogs

import io.reactivex.rxjava3.functions.Consumer

/** Hands a loaded catalog to [presenter]; [site] numbers the subscription (0: the catalog load). */
class CatalogConsumer(private val presenter: CatalogPresenter, private val site: Int) : Consumer<List<*>> {
    override fun accept(items: List<*>) = presenter.onCatalogLoaded(items)
}
