/*
 * Memberless interface; declaring it adds no methods to an implementer.
 */
package unnamed;

public interface MessageOrBuilder {
}
