package app.xml;

/**
 * Base class for attribute implementations.
 */
public abstract class XmlAttributeBase implements XmlAttribute {

}
