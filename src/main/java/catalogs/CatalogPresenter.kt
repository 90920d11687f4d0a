package catalogs

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The presenter of a catalog screen: it loads the catalog and shows it on the view. */
interface CatalogPresenter {
    /** The load under way, disposed before a new one starts. */
    var loadDisposable: Disposable?

    fun getView(): Any?

    fun getCompositeDisposable(): CompositeDisposable

    /** Shows the loaded catalog [items]. */
    fun onCatalogLoaded(items: List<*>)
}
