package com.norrivia.core.contract

import android.os.Bundle
import emptyscreen.EmptyScreenAction

/**
 * The presenter side of a screen: its view attaches to it, and the view's lifecycle drives it
 * (create, start, resume, pause, stop, destroy). BasePresenter is the common implementation.
 */
interface MenuListViewModelBase<V : Any> {

    /** Gives the presenter its view; called before any other lifecycle call. */
    fun attach(view: V)

    fun create()

    /** The view has laid out its content. */
    fun onViewInitialized()

    /** The view is ready to host a survey dialog. */
    fun onViewReadyForSurvey()

    fun start()

    /** Starts observing data before the view resumes. */
    fun preloadData()

    fun resume()

    fun pause()

    fun stop()

    fun destroy()

    fun restoreState(bundle: Bundle?)

    fun saveState(bundle: Bundle)

    /** The action button of the view's empty screen was pressed. */
    fun onEmptyScreenAction(emptyScreenAction: EmptyScreenAction?)
}
