/*
 * Base XmlNode whose start and end flags follow from its runtime type, tested against two
 * DocumentReader node classes. Every other method returns a fixed value: a null name, value and
 * iterator, a depth of -1 and false for text.
 */
package app.xml;

import java.util.Iterator;

import org.simpleframework.xml.stream.DocumentReader;

/**
 * Base node whose start and end state follow from its concrete type.
 */
public abstract class XmlNodeBase implements XmlNode {


   @Override
   public final String getName(){
      return null;
   }

   @Override
   public String getValue(){
      return null;
   }


   @Override
   public final int getDepth(){
      return -1;
   }

   @Override
   public boolean isStart(){
      return this instanceof DocumentReader.a_2;
   }

   @Override
   public boolean isEnd(){
      return this instanceof DocumentReader.c_2;
   }

   @Override
   public final boolean isText(){
      return false;
   }

   @Override
   public final Iterator<XmlAttribute> iterator(){
      return null;
   }

}
