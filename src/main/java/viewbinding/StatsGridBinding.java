/*
 * Binds a stats block of a title, a subtitle, four dividers and six value texts, looking each one
 * up by ID beneath a LinearLayout root. bind checks the views in a fixed order and stops at the
 * first one that is missing, throwing before any binding exists, so a binding returned by bind has
 * every field non-null. The constructor only stores the views it is given and checks nothing
 * itself.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivia.core.view.provider.view.ProvidedViewStub;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsGridBinding implements ViewBinding {
   public final LinearLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   /**
    * The dividers are typed as plain View, so a view of any class with the matching ID passes the
    * lookup.
    */
   public final View dividerOne;
   public final View dividerTwo;
   public final View dividerThree;
   public final View dividerFour;
   public final TextView valueOne;
   public final TextView valueTwo;
   public final TextView valueThree;
   public final TextView valueFour;
   public final TextView valueFive;
   public final TextView valueSix;

   public StatsGridBinding(LinearLayout rootLayout, TextView titleText, TextView subtitleText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive, TextView valueSix) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.dividerFour = dividerFour;
      this.valueOne = valueOne;
      this.valueTwo = valueTwo;
      this.valueThree = valueThree;
      this.valueFour = valueFour;
      this.valueFive = valueFive;
      this.valueSix = valueSix;
   }

   /**
    * Each required view is looked up in turn, and id is set just before each lookup, so at the
    * throw it still holds the ID of the first lookup that returned null. For example, if the title
    * and subtitle are found but the first divider is missing, the chain stops at the third check
    * and the message names that divider's resource.
    */
   public static StatsGridBinding bind(View view) {
      int id = 2131362256;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131362256);
      if (titleText != null) {
         id = 2131362259;
         TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131362259);
         if (subtitleText != null) {
            id = 2131362654;
            View dividerOne = ViewBindings.findChildViewById(view, 2131362654);
            if (dividerOne != null) {
               id = 2131362655;
               View dividerTwo = ViewBindings.findChildViewById(view, 2131362655);
               if (dividerTwo != null) {
                  id = 2131362656;
                  View dividerThree = ViewBindings.findChildViewById(view, 2131362656);
                  if (dividerThree != null) {
                     id = 2131362658;
                     View dividerFour = ViewBindings.findChildViewById(view, 2131362658);
                     if (dividerFour != null) {
                        id = 2131363467;
                        // Value lookups cast to TextView, so a view with the right ID but another
                        // class throws ClassCastException instead of the missing-view error.
                        TextView valueOne = (TextView)ViewBindings.findChildViewById(view, 2131363467);
                        if (valueOne != null) {
                           id = 2131363497;
                           TextView valueTwo = (TextView)ViewBindings.findChildViewById(view, 2131363497);
                           if (valueTwo != null) {
                              id = 2131363769;
                              TextView valueThree = (TextView)ViewBindings.findChildViewById(view, 2131363769);
                              if (valueThree != null) {
                                 id = 2131363770;
                                 TextView valueFour = (TextView)ViewBindings.findChildViewById(view, 2131363770);
                                 if (valueFour != null) {
                                    id = 2131364826;
                                    // This stub is required like the other views; if it is
                                    // missing, the chain stops before the fifth value is looked
                                    // up.
                                    ProvidedViewStub providedStub = (ProvidedViewStub)ViewBindings.findChildViewById(view, 2131364826);
                                    if (providedStub != null) {
                                       id = 2131364836;
                                       TextView valueFive = (TextView)ViewBindings.findChildViewById(view, 2131364836);
                                       if (valueFive != null) {
                                          id = 2131365127;
                                          TextView valueSix = (TextView)ViewBindings.findChildViewById(view, 2131365127);
                                          if (valueSix != null) {
                                             // Casting the root to LinearLayout throws
                                             // ClassCastException if the view passed in is another
                                             // kind of container, even when every child was found.
                                             return new StatsGridBinding((LinearLayout)view, titleText, subtitleText, dividerOne, dividerTwo, dividerThree, dividerFour, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the stored ID into its resource name for the message; this line is
      // reached only when some lookup has failed.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
