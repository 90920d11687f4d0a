/*
 * Abstract base for swipe action data that implements ActionData and adds nothing.
 */
package swipe;

import ui.ActionData;

public abstract class SwipeAction implements ActionData {
}
