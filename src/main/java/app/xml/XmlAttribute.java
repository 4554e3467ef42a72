package app.xml;

/**
 * A single attribute of an XML node.
 */
public interface XmlAttribute {

   /**
    * Untyped, unlike the String returned by getValue.
    */
   Object getRawValue();

   String getName();

   String getNamespace();

   String getPrefix();

   boolean isQualified();

   String getValue();
}
