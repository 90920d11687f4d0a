/*
 * Routes stream results to the presenter according to mode i: mode 0 applies a header state and
 * then a loading state, and mode 2 applies pages and notifies. Throwables go to the second invoke,
 * where mode 1 sets a loading state and any other mode publishes an error state and notifies.
 */
package playerdetails.ui

import pages.ErrorState
import pages.PagesState

internal class PresenterCallback(private val presenter: PlayerDetailsPresenter, private val i: Int) : (Any?) -> Unit {

   override fun invoke(param1Throwable: Any?) {
      when (i) {
         0 -> {
            presenter.updateState(param1Throwable as HeaderState);
            presenter.updateState(LoadingState());
         }

         1 -> invoke(param1Throwable as Throwable)

         2 -> {
            presenter.updatePages(param1Throwable as PagesState);
            presenter.notifyChanged();
         }

         else -> invoke(param1Throwable as Throwable)
      }
   }

   fun invoke(param1Throwable: Throwable) {
      when (i) {
         1 -> presenter.updateState(LoadingState());
         else -> {
            val errorModel = presenter.detailsMapper.toErrorModel(param1Throwable);
            val errorState = ErrorState(true, errorModel);
            presenter.updateErrorState(errorState);
            presenter.notifyChanged();
         }
      }
   }
}
