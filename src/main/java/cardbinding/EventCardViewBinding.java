package cardbinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norrivia.event.ui.EventView;
import com.norrivia.event.ui.header.EventHeaderView;
import com.norrivia.event.ui.progress.EventProgressView;
import com.norrivia.offer.feature.market.EventCardMarketView;

/**
 * Binds a tips event card (layout tips_event_card_view): its header, market, progress and event
 * views. The variant tells which layout of that shape was bound.
 */
public final class EventCardViewBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final EventHeaderView headerView;
   public final EventCardMarketView marketView;
   public final EventProgressView progressView;
   public final EventView eventView;
   public final int variant;

   public EventCardViewBinding(LinearLayout rootLayout, EventHeaderView headerView, EventCardMarketView marketView,
         EventProgressView progressView, EventView eventView, int variant) {
      this.rootLayout = rootLayout;
      this.headerView = headerView;
      this.marketView = marketView;
      this.progressView = progressView;
      this.eventView = eventView;
      this.variant = variant;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
