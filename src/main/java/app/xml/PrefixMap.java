package app.xml;

/**
 * Maps between namespace prefixes and namespace URIs.
 */
public interface PrefixMap extends Iterable<String> {

   /**
    * lookupPrefix maps a URI to a prefix, and lookupUri maps back.
    */
   String lookupPrefix(String namespace);

   String lookupUri(String prefix, String policy);
}
