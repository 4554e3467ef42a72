package app.xml;

/**
 * A set of named entries of a node, such as attributes or child elements.
 */
public interface XmlNodeList<T extends XmlNamedValue> extends Iterable<String> {

   /**
    * Iteration yields entry names as strings. Entries are fetched by name.
    */
   T removeByName(String name);

   T getLast();

   T addAttribute(String name, String value);

   T findAttribute(String name);
}
