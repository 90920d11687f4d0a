/*
 * Hosts the player details screen as a tabbed pager, inflated through PagerBindingInflater. The
 * presenter and effect handler are created lazily and returned to the base class. onViewBound
 * prepares the header, tab layout and loaders, renderState applies header and loading states, and
 * bindPages shows the tabs and queues follow-up work on the tab layout.
 */
package playerdetails.ui

import fragmentbase.FragmentStateAdapterBase
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.q0_2
import playerdetails.ui.PresenterPagesFragment as TabbedPagesFragment
import util.AppUtils
import callbacks.HeaderCallback
import callbacks.StateCallback
import com.launchdarkly.sdk.android.s_2
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.stats.feature.common.view.PlayerDetailsHeaderView
import D5.SourceMetadata
import obraria.ComponentResolver
import pageradapter.PlayerDetailsPagerAdapter
import pages.PagesState
import pages.PlayerDetailsEvent
import screen.setupScreen
import obraria.PlayerDetailsPresenterProvider
import ui.binding.ResultHandler

class PlayerDetailsPagerFragment : TabbedPagesFragment<ResultHandler, PlayerDetailsPresenter, PlayerDetailsState, PlayerDetailsEffectHandler, PlayerDetailsEvent>(
   PagerBindingInflater
) {

   /**
    * This flag lives on the fragment, not the view, so the tab layout is hidden only on this
    * instance's first binding and not again after the view is recreated.
    */
   var tabLayoutBound: Boolean = false
   private val presenterFactory = HeaderCallback(this, 24)
   private val stateFactory = StateCallback(this, 5)
   /**
    * LazyThreadSafetyMode.NONE uses no locking, so a first access from two threads at once could
    * build the presenter twice.
    */
   private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
      PlayerDetailsPresenterProvider(this, stateFactory, presenterFactory, 10)
         .invoke()
   }
   /**
    * This uses the default synchronized lazy, so the effect handler is built once, on first
    * request.
    */
   private val effectHandler by lazy {
      ComponentResolver(this, 14).invoke()
   }

   override fun createPresenter(): PlayerDetailsPresenter {
      return viewModel as PlayerDetailsPresenter
   }

   override fun createEffectHandler(): PlayerDetailsEffectHandler {
      return effectHandler as PlayerDetailsEffectHandler
   }

   override fun onEvent(event: PlayerDetailsEvent) {
      q0_2.B(event)
   }

   override fun onViewBound(param1ResultHandler: ResultHandler) {
      setupScreen();
      if (!tabLayoutBound) {
         AppUtils.hideGone(param1ResultHandler.tabLayout);
         tabLayoutBound = true;
      }

      val playerDetailsHeaderView: PlayerDetailsHeaderView = param1ResultHandler.header;
      playerDetailsHeaderView.setProgressListener(HeaderProgressListener(this));
      var composeView: ComposeView = param1ResultHandler.contentLoader;
      // The content loader shows the Compose placeholder from ContentLambda.
      SourceMetadata.setComposeContent(composeView, ContentLambda);
      // The header's own loader view is made visible and stays so until renderState receives a
      // LoadingState and calls hideLoader.
      composeView = playerDetailsHeaderView.binding.loader as ComposeView;
      AppUtils.showView(composeView);
   }

   override fun renderState(param1ResultHandler: ResultHandler, param1PlayerDetailsState: PlayerDetailsState) {
      val playerDetailsHeaderView: PlayerDetailsHeaderView = param1ResultHandler.header;
      // Any other state type is ignored here.
      if (param1PlayerDetailsState is HeaderState) {
         playerDetailsHeaderView.bind(param1PlayerDetailsState.headerUiState);
      } else if (param1PlayerDetailsState is LoadingState) {
         playerDetailsHeaderView.hideLoader();
      }
   }

   override fun bindPages(param1ResultHandler: ResultHandler, param1PagesState: PagesState) {
      showPages(param1PagesState);
      val runnable = s_2(param1ResultHandler, 14, param1PagesState);
      val norriviaTabLayout: NorriviaTabLayout = param1ResultHandler.tabLayout;
      // post queues the runnable on the UI thread, so it runs later, after showPages and this call
      // have returned.
      norriviaTabLayout.post(runnable);
   }

   override fun createPagerAdapter(): FragmentStateAdapterBase {
      // The adapter is given the base class's emptyStateUiFactory.
      return PlayerDetailsPagerAdapter(this, emptyStateUiFactory);
   }

   companion object {
      public final val INITIAL_TAB_INDEX: Int = 0;
   }
}
