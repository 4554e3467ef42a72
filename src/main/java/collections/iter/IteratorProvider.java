/*
 * Abstract source of TypedIterator objects; subclasses decide what each iterator call returns.
 */
package collections.iter;

public abstract class IteratorProvider {

    public abstract TypedIterator iterator();
}
