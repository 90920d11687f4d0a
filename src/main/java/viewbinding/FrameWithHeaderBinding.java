/*
 * Pairs a FrameLayout root with a nested EventCardBinding whose views are reached through that
 * binding; getRoot returns the frame.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import shared.EventCardBinding;

public final class FrameWithHeaderBinding implements ViewBinding {
   public final FrameLayout rootFrame;
   public final EventCardBinding header;

   public FrameWithHeaderBinding(FrameLayout rootFrame, EventCardBinding header) {
      this.rootFrame = rootFrame;
      this.header = header;
   }

   @Override
   public View getRoot() {
      return this.rootFrame;
   }
}
