/*
 * Declares an empty final class with no fields or methods.
 */
package app.social.mapping;

public final class MappingStub077 {
}
