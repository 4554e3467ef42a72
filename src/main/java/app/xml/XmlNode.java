package app.xml;

/**
 * A node event of an XML document; iterating it yields its attributes.
 */
public interface XmlNode extends Iterable<XmlAttribute> {

   String getName();

   String getValue();

   int getDepth();

   /**
    * These three flags tell which kind of node event this is.
    */
   boolean isStart();

   boolean isEnd();

   boolean isText();
}
