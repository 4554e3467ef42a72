package app.xml;

/**
 * Node reader that hands out a single pending node.
 */
public final class PeekingReader implements XmlNodeReader {

   /** The pending node, or null once it has been taken. */
   public XmlNode peeked;

   @Override
   public final XmlNode next() {
      // Hands out the pending node once. A second call throws NullPointerException until a node is
      // set again.
      XmlNode result = peeked;
      if (result != null)
         peeked = null;
      else
         throw new NullPointerException();
      return result;
   }

   @Override
   public final XmlNode peek() {
      // With no pending node, the call to next() throws, so peek never returns null.
      if (peeked == null)
         peeked = next();
      return peeked;
   }
}
