package com.norrivia.core.contract

import android.os.Bundle

/**
 * A presenter as the screen that shows it drives it, whatever its view's type: the screen's
 * lifecycle (create, start, data load and resume, pause, stop, destroy) and its saved state. The
 * same calls as [MenuListViewModelBase], which BasePresenter implements; the screen attaches
 * itself as the view through that one.
 */
interface BasePresenterContract {

    fun create()

    /** The view has laid out its content. */
    fun onViewInitialized()

    fun start()

    /** Starts observing data before the view resumes. */
    fun preloadData()

    fun resume()

    fun pause()

    fun stop()

    fun destroy()

    fun restoreState(bundle: Bundle?)

    fun saveState(bundle: Bundle)
}
