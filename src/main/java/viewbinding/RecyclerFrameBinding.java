/*
 * Holds a FrameLayout root and a list view of the app's recycler class; getRoot hands back the
 * frame only, and the list is reached through its field.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import com.norrivia.core.view.list.NorriviaRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {
   public final FrameLayout rootFrame;
   public final NorriviaRecyclerView recyclerView;

   public RecyclerFrameBinding(FrameLayout rootFrame, NorriviaRecyclerView recyclerView) {
      this.rootFrame = rootFrame;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return this.rootFrame;
   }
}
