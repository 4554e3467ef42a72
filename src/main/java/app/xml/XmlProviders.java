package app.xml;

import h0.g1_2;

/**
 * Holds the parser factory chosen when this class loads. If the first
 * candidate cannot be created the next one is tried.
 */
public final class XmlProviders {

   public static final XmlParserFactory FACTORY;

   static {
      XmlParserFactory factory;
      // Catches Throwable, so errors at construction, not just exceptions, move on to the next
      // candidate.
      try {
         factory = new g1_2(18, 0);
      } catch(Throwable e) {
         try {
            factory = new x6.c_2(22, 0);
         } catch(Throwable e4) {
            // The last candidate is unguarded. If it throws, this class fails to initialize.
            factory = new x6.c_2(19, 0);
         }
      }
      FACTORY = factory;
   }
}
