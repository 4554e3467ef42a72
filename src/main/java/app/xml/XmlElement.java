package app.xml;

/**
 * An element of an XML document tree.
 */
public interface XmlElement extends XmlNamedValue {

   XmlElement getParent();

   boolean isEmpty();

   boolean hasAttributes();

   /**
    * getChild looks up a single child by its name.
    */
   XmlNodeList<XmlElement> getChildren();

   XmlElement getChild(String name);

   x6.c_2 getLocation();

   void clear();
}
