/*
 * A tap action with no fields, exposing one shared static instance built at class load.
 */
package action;

public final class TapAction extends ActionBase {

    public static final TapAction instance = new TapAction();
}
