package G3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: an object holding the views of one inflated layout, whose root is returned by
 * getRoot. It is androidx's ViewBinding under the name that the app's bindings implement.
 */
public interface a_2 extends ViewBinding {
   @Override
   View getRoot();
}
