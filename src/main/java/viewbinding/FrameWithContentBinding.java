/*
 * Pairs a FrameLayout root with a ContentView child, returning the frame from getRoot and exposing
 * the child directly through its field.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import shared.ContentView;

public final class FrameWithContentBinding implements ViewBinding {
   public final FrameLayout rootFrame;
   public final ContentView content;

   public FrameWithContentBinding(FrameLayout rootFrame, ContentView content) {
      this.rootFrame = rootFrame;
      this.content = content;
   }

   @Override
   public View getRoot() {
      return this.rootFrame;
   }
}
