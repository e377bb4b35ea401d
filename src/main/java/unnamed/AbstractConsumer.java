/*
 * Declares an abstract class that implements Consumer and adds no members of its own.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractConsumer implements Consumer {
}
