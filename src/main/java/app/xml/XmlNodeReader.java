package app.xml;

/**
 * Sequential reader of XML node events.
 */
public interface XmlNodeReader {

   /**
    * peek leaves the node pending, and next consumes it.
    */
   XmlNode peek();

   XmlNode next();
}
