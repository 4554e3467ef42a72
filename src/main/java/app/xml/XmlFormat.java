package app.xml;

import org.simpleframework.xml.stream.Verbosity;

/**
 * Formatting settings for XML output.
 */
public final class XmlFormat {

   /**
    * Indentation setting; zero or less disables indenting.
    */
   public final int indent;

   public final a.a_2 buffer;

   public final String encoding;

   public final Verbosity verbosity;

   public XmlFormat() {
      this.verbosity = Verbosity.HIGH;
      this.encoding = null;
      this.buffer = new a.a_2(16);
      // 3 is above zero, so the default format indents.
      this.indent = 3;
   }
}
