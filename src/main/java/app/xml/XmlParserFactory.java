package app.xml;

import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Creates a node reader for a character source.
 */
public interface XmlParserFactory {

   /**
    * Declares the checked exceptions of both the javax.xml and XmlPull parser APIs, so either kind
    * of parser fits.
    */
   XmlNodeReader parse(Reader source) throws ParserConfigurationException, SAXException, XmlPullParserException;
}
