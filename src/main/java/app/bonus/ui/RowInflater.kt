package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * How a bonus row's binding is made: from an inflater, the list it goes in and whether to attach it
 * there. Objects of this type delegate to a lambda of that shape, and rows pass them to inflateWith.
 */
typealias RowInflater<B> = (LayoutInflater, ViewGroup, Boolean) -> B
