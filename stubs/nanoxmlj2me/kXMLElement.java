/*
 * Stand-in for nanoxmlj2me.kXMLElement, the J2ME XML library that PrefixDB_data imports; it holds
 * only the members PrefixDB_data calls and hands the parsing on to kXML 2.
 */
package nanoxmlj2me;

import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

public class kXMLElement
{
   private Element element;

   public kXMLElement() { }

   private kXMLElement(Element _element)
   {  element = _element; }

   /**
    * Reads a whole XML document and makes this element its root element.
    */
   public void parseFromReader(Reader reader) throws Exception
   {  KXmlParser parser = new KXmlParser();
      parser.setInput(reader);
      Document document = new Document();
      document.parse(parser);
      element = document.getRootElement();
   }

   /**
    * The child elements, each a kXMLElement, in document order.
    */
   public Enumeration enumerateChildren()
   {  Vector children = new Vector();
      for(int i=0; i<element.getChildCount(); i++)
      {  if(element.getType(i) == Node.ELEMENT) { children.addElement(new kXMLElement(element.getElement(i))); }
      }
      return children.elements();
   }

   public String getTagName()
   {  return element.getName(); }

   /**
    * The text of this element, without that of its child elements.
    */
   public String getContents()
   {  StringBuffer text = new StringBuffer();
      for(int i=0; i<element.getChildCount(); i++)
      {  if(element.getType(i) == Node.TEXT) { text.append(element.getText(i)); }
      }
      return text.toString();
   }
}
