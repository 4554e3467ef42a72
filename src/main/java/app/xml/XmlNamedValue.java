package app.xml;

/**
 * Something in an XML document with a name and a value.
 */
public interface XmlNamedValue {

   /**
    * Shared by elements and writers, so both expose a name and a value.
    */
   String getName();

   String getValue();
}
