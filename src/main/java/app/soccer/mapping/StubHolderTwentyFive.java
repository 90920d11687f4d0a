/*
 * Declares an empty final class with no fields or methods.
 */
package app.soccer.mapping;

public final class StubHolderTwentyFive {
}
