/*
 * Element-level interface for writing XML output: starting child elements, writing text and
 * comments, handling attributes and namespace prefixes, and ending the document. startElement and
 * endDocument can throw IOException or NodeException.
 */
package app.xml;

import java.io.IOException;

import org.simpleframework.xml.stream.Mode;
import org.simpleframework.xml.stream.NodeException;

/**
 * An element being written to an XML document.
 */
public interface XmlWriter extends XmlNamedValue {

   XmlNodeList<XmlWriter> getAttributesScope();

   void writeComment(String content) ;

   void flush();

   void writeText(String text);

   PrefixMap getNamespaces();

   XmlWriter addNamespace(String prefix, String namespace);

   XmlWriter startElement(String name) throws IOException, NodeException;

   String getPrefix();

   Mode getMode();

   void setIndenting(boolean state);

   String getOutput(boolean inline);

   void endDocument() throws IOException, NodeException;
}
