/*
 * Creates an EmptyScreenView from a Context, passing null as the second argument.
 */
package app.competition.view

import android.content.Context
import com.norrivia.core.view.empty.EmptyScreenView

object EmptyScreenViewFactory : Function1<Context, EmptyScreenView> {
	override fun invoke(context: Context): EmptyScreenView = EmptyScreenView(context, null, 6)
}
