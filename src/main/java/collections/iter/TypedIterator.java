/*
 * Subtype of the raw Iterator that adds no methods, giving these iterators their own type.
 */
package collections.iter;

import java.util.Iterator;

public interface TypedIterator extends Iterator {}
