package app.xml;

/**
 * The <code>Indenter</code> object produces the line break and white
 * space placed before an element and caches it by depth, so that the
 * same depth does not need to be generated twice.
 */
public final class Indenter {

   /**
    * Generated indents keyed by their depth.
    */
   public final IndentCache cache;

   /**
    * Indentation setting taken from the format. If this is zero or
    * less then no indenting takes place.
    */
   public final int indentSize;

   /**
    * Number of spaces that follow the line break of a generated indent.
    */
   public int currentIndent;

   public int depth;

   public Indenter(XmlFormat format) {
      // currentIndent starts at 0, so every indent generated is just "\n" until it is raised.
      this.indentSize = format.indent;
      this.cache = new IndentCache();
   }

   /**
    * Returns the indent cached for the given depth, generating and
    * caching it first if needed. An empty string is returned while
    * indenting is disabled or no depth above zero has been cached.
    *
    * @param level this is the depth to look up
    */
   public String indentFor(int level) {
      String indent = null;
      // At zero or less nothing is generated or cached and every call returns "".
      if(indentSize > 0) {
         // level must not be negative: a negative level passes this check and the array access
         // throws.
         if(level < cache.entries.length) {
            indent = cache.entries[level];
         }
         if(indent == null) {
            // One line break plus currentIndent spaces. For example, currentIndent 3 gives "\n"
            // and three spaces, 4 chars.
            char[] data = new char[currentIndent + 1];
            if(currentIndent > 0) {
               data[0] = '\n';
               for(int i = 1; i <= currentIndent; i++) {
                  data[i] = ' ';
               }
               indent = new String(data);
            } else {
               indent = "\n";
            }
            if(level >= cache.entries.length) {
               // Grows to twice the level. For example, level 20 with 16 entries resizes to 40.
               // Levels under 16 never reach this branch.
               String[] resize = new String[level * 2];
               for(int i = 0; i < cache.entries.length; i++) {
                  resize[i] = cache.entries[i];
               }
               cache.entries = resize;
            }
            if(level > cache.highestIndex) {
               cache.highestIndex = level;
            }
            cache.entries[level] = indent;
         }
         // While only depth 0 has been cached, this returns "" even though an indent was stored. A
         // later depth above zero makes depth 0 return its cached indent.
         if(cache.highestIndex > 0) {
            return indent;
         }
         return "";
      }
      return "";
   }

   /**
    * The <code>IndentCache</code> object holds indents keyed by depth.
    * Its array grows to twice the requested depth when a depth does not
    * fit.
    */
   public static final class IndentCache {

      /**
       * This is the highest depth stored in the cache.
       */
      public int highestIndex;

      /**
       * The cached indents, indexed by depth.
       */
      public String[] entries = new String[16];
   }
}
