/*
 * A double-tap action with no fields, exposing one shared static instance built at class load.
 */
package action;

public final class DoubleTapAction extends ActionBase {

    public static final DoubleTapAction instance = new DoubleTapAction();
}
