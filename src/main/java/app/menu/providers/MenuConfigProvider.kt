package app.menu.providers

import io.reactivex.rxjava3.core.Observable

/**
 * The menu screens' configuration: [asObservable] emits it now and after each change, so the
 * screens rebuild their rows.
 */
interface MenuConfigProvider {
    fun asObservable(): Observable<Any>
}
