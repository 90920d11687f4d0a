/*
 * A swipe action with no fields, exposing one shared static instance built at class load.
 */
package swipe;

public final class SwipeIdleAction extends SwipeAction {

    public static final SwipeIdleAction instance = new SwipeIdleAction();
}
