/*
 * Holds the imported country data in static Vectors shared by all screens and reads the bundled
 * UTF-8 XML resource, whose root has one child element per entity with tags such as Country,
 * Continent, CQ and ITU. cdata_import runs at startup and fills the name-sorted country list plus
 * sorted, duplicate-free CQ and ITU zone lists. scdata_import and search reparse the whole file on
 * every call: the first fetches all fields of one country, the second fills a List with matching
 * country names.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.List;

import nanoxmlj2me.kXMLElement;

import net.mypapit.java.StringTokenizer;

public class PrefixDB_data
{
   /**
    * Initial capacity 335 with growth step 5; entries are PrefixDB_cinfo objects, kept sorted by
    * country name after import.
    */
   public static Vector cdata = new Vector(335, 5); // used also for bubbleSort
   /**
    * Both zone Vectors hold Integer objects, each zone once, in ascending order after import.
    */
   public static Vector cqzones = new Vector();
   public static Vector ituzones = new Vector();

   public static void cdata_import(PrefixDB mymidlet) throws Exception
   {
      // These Hashtables serve as sets: putting the same zone key again replaces the entry, so
      // each zone is counted once.
      Hashtable cqzones_calc_data  = new Hashtable();
      Hashtable ituzones_calc_data = new Hashtable();

      InputStream inputStream = mymidlet.getClass().getResourceAsStream("/prefix.xml");
      InputStreamReader stream = new InputStreamReader(inputStream, "UTF-8");

      kXMLElement parentxmlElement = new kXMLElement();
      parentxmlElement.parseFromReader(stream);
      String section;
      Enumeration rootparse = parentxmlElement.enumerateChildren();

      while(rootparse.hasMoreElements())
      {
         String land = null;
         String continent = null;
         int cq = 0;
         int itu = 0;

         //Output of current Element (<Entity>)
         kXMLElement xmlElement = (kXMLElement) rootparse.nextElement();
         Enumeration e = xmlElement.enumerateChildren();

         while(e.hasMoreElements())
         {  kXMLElement x = (kXMLElement) e.nextElement();
            section = x.getTagName();

            if(section.equals("Country")) { land = x.getContents(); }
            if(section.equals("Continent")) { continent = x.getContents(); }
            // A non-numeric CQ or ITU value throws NumberFormatException, which ends the whole
            // import.
            if(section.equals("CQ")) { cq = Integer.parseInt(x.getContents()); }
            if(section.equals("ITU")) { itu = Integer.parseInt(x.getContents()); }

            // An entity is stored as soon as all four values have been seen, in any tag order, and
            // the rest of its children are skipped. An entity missing one of them, or with a CQ or
            // ITU of 0, is left out.
            if(land!=null && continent!=null && cq!=0 && itu!=0)
            {  cdata.addElement(new PrefixDB_cinfo(continent, land, cq, itu));
               cqzones_calc_data.put(new Integer(cq), new Integer(1));  // Collect CQ Zones
               ituzones_calc_data.put(new Integer(itu), new Integer(1)); // Collect ITU Zones
               break;
            }
         }
      }

      // CQ Zones
      Enumeration enum_cqzones = cqzones_calc_data.keys();
      // Hashtable keys come out in no set order, which is why the zone Vectors are sorted below.
      while(enum_cqzones.hasMoreElements()) { cqzones.addElement(enum_cqzones.nextElement()); } // Collected CQ Zones will be transfered to the permanent vector

      // ITU Zones
      Enumeration enum_ituzones = ituzones_calc_data.keys();
      while(enum_ituzones.hasMoreElements()) { ituzones.addElement(enum_ituzones.nextElement()); } // Collected ITU Zones will be transfered to the permanent vector

      bubbleSort(); // Sort Data Vector
      bubbleSortZones(cqzones); // Sort CQ Zones Vector
      bubbleSortZones(ituzones); // Sort ITU Zones Vector

      inputStream.close();
   }

   /**
    * Returns the first entity whose Country equals land exactly and which has all nine fields,
    * with CQ and ITU above zero; returns null if no entity does. One object is reused for every
    * entity, so its fields are cleared at the start of each.
    */
   public static PrefixDB_cinfo scdata_import(PrefixDB mymidlet, String land) throws Exception
   {
      PrefixDB_cinfo eigenschaften = new PrefixDB_cinfo();

      InputStream inputStream = mymidlet.getClass().getResourceAsStream("/prefix.xml");
      InputStreamReader stream = new InputStreamReader(inputStream, "UTF-8");

      kXMLElement parentxmlElement = new kXMLElement();
      parentxmlElement.parseFromReader(stream);
      String section;
      Enumeration rootparse = parentxmlElement.enumerateChildren();

      while(rootparse.hasMoreElements())
      {
         eigenschaften.continent = null;
         eigenschaften.cq   = 0;
         eigenschaften.itu  = 0;
         eigenschaften.latitude   = null;
         eigenschaften.longitude  = null;
         eigenschaften.gmtoffset  = null;
         eigenschaften.pprefix    = null;
         eigenschaften.prefixes   = null;

         //Output of current Element (<Entity>)
         kXMLElement xmlElement = (kXMLElement) rootparse.nextElement();
         Enumeration e = xmlElement.enumerateChildren();

         while(e.hasMoreElements())
         {  kXMLElement x = (kXMLElement) e.nextElement();
            section = x.getTagName();

            if(section.equals("Country"))
            {   eigenschaften.country = x.getContents();
                // A non-matching name only skips the other checks for this Country child. Later
                // children of the same entity are still read, but the completion check below keeps
                // that entity from being returned.
                if(eigenschaften.country.equals(land)==false) { continue; }
            }

            if(section.equals("Continent")) { eigenschaften.continent = x.getContents(); }
            if(section.equals("CQ")) { eigenschaften.cq = Integer.parseInt(x.getContents()); }
            if(section.equals("ITU")) { eigenschaften.itu = Integer.parseInt(x.getContents()); }
            if(section.equals("Latitude")) { eigenschaften.latitude = x.getContents(); }
            if(section.equals("Longitude")) { eigenschaften.longitude = x.getContents(); }
            if(section.equals("GMTOffset")) { eigenschaften.gmtoffset = x.getContents(); }
            if(section.equals("PPrefix")) { eigenschaften.pprefix = x.getContents(); }
            if(section.equals("Prefixes")) { eigenschaften.prefixes = x.getContents(); }

            // This is tested after every child, so the entity is returned as soon as its last
            // needed tag is read, whatever the tag order.
            if(eigenschaften.country.equals(land) && eigenschaften.continent!=null && eigenschaften.cq>0 && eigenschaften.itu>0 && eigenschaften.latitude!=null && eigenschaften.longitude!=null && eigenschaften.gmtoffset!=null && eigenschaften.pprefix!=null && eigenschaften.prefixes!=null)
            {   inputStream.close();
                return eigenschaften;
            }
         }
      }

      inputStream.close();
      return null;
   }

   //===========================================================================================================
   // Search Method
   //-----------------------------------------------------------------------------------------------------------

   public static void search(PrefixDB mymidlet, List list, String s, int modus) throws Exception
   {  //modus => 0 = prefixsearch | 1 = namesearch | 2 = lokalzeitsearch
      // Matching country names are collected here and sorted before display, because entities are
      // read in file order.
      Vector ergebnisse = new Vector(15,5);

      boolean _itemFound = false;
      // Upper-casing makes the prefix and name searches case-insensitive, since the values they
      // compare against are upper-cased too; digits and signs in an offset are unchanged.
      String key = s.toUpperCase();

      if (modus==2)
      {  key = key.replace(',', '.');
         StringTokenizer tokenized = new StringTokenizer(key, ",.");

         int hours = Integer.parseInt(tokenized.nextToken());
         if(hours>0) { key = '+' + key; } // Add + in front of the search string if the offset is positive
      }

      InputStream inputStream = mymidlet.getClass().getResourceAsStream("/prefix.xml");
      InputStreamReader stream = new InputStreamReader(inputStream, "UTF-8");

      kXMLElement parentxmlElement = new kXMLElement();
      parentxmlElement.parseFromReader(stream);
      String section, value;

      Enumeration rootparse = parentxmlElement.enumerateChildren();
      while (rootparse.hasMoreElements())
      {  kXMLElement xmlElement = (kXMLElement) rootparse.nextElement();
         boolean landfound = false;
         String land = null;

         Enumeration e = xmlElement.enumerateChildren();
         while(e.hasMoreElements())
         {  kXMLElement x = (kXMLElement) e.nextElement();
            section = x.getTagName();
            value = x.getContents();

            if(section.equals("Country")) { land = x.getContents(); }

            // Prefix mode splits the Prefixes value on commas, and each upper-cased token must
            // equal the key exactly, so DL matches a token DL but not DL1.
            if(modus==0)
            {  if(section.equals("Prefixes"))
               {  StringTokenizer elemente = new StringTokenizer(value, ","); //Prefixe in einzelne Elemente zerlegen, um diese als Suchkriterium heranziehen zu koennen.
                  while(elemente.hasMoreTokens())
                  {  String prefix = elemente.nextToken();
                     prefix = prefix.toUpperCase();
                     if(prefix.equals(key)==true)
                     {  _itemFound = true;
                        landfound = true;
                     }
                  }
               }
            }
            else if(modus==1)
            {  if(land!=null && value.toUpperCase().indexOf(key)!=-1)
               {  _itemFound = true;
                  landfound = true;
               }
            }
            else if(modus==2)
            {  if(section.equals("GMTOffset") && value.equals(key))
               {  _itemFound = true;
                  landfound = true;
               }
            }

            // Breaking here adds each country at most once, even if several of its children match.
            if(landfound==true && land!=null)
            {  ergebnisse.addElement(land);  //Abgeglichene Laender zum Sortieren in Vector
               break;
            }
         }
      }

      inputStream.close();

      // When nothing matches, the List gets a single Not found row instead of results.
      if(_itemFound==false) { list.append("Not found", null); } //Wenn die Suche Fehlgeschlagen ist, "Not Found" ausgeben.
      else
      {  bubbleSortResults(ergebnisse);
         for(int z=0; z<ergebnisse.size(); z++)      { list.append((String) ergebnisse.elementAt(z), null); }
      }
   }

   //===========================================================================================================
   // Sorting Methods
   //-----------------------------------------------------------------------------------------------------------

   public static void bubbleSort() // Bubble Sort Algorithme
   {  Vector a = PrefixDB_data.cdata;
      boolean swapped = false;
        
      for (int i=0; i<a.size(); ++i)
      {  for (int j=0; j<a.size()-(i+1); ++j)
         {  PrefixDB_cinfo left = (PrefixDB_cinfo) a.elementAt(j);
            PrefixDB_cinfo right = (PrefixDB_cinfo) a.elementAt(j+1);
            if(left.country.compareTo(right.country)>0)
            {  a.setElementAt(right, j);
               a.setElementAt(left, j+1);
               swapped = true;
            }
         }
         // If the first pass swaps nothing, the Vector is already in order and the method returns
         // at once.
         if(!swapped) return;
      }
   }

   /**
    * Orders the zone Integers in place, ascending by int value, with the same pass scheme as
    * bubbleSort.
    */
   public static void bubbleSortZones(Vector a) // Bubble Sort Algorithme for CQ & ITU Zones
   {  boolean swapped = false;
        
      for (int i=0; i<a.size(); ++i)
      {  for (int j=0; j<a.size()-(i+1); ++j)
         {  Integer _left  = (Integer) a.elementAt(j);
            Integer _right = (Integer) a.elementAt(j+1);
            if(_left.intValue()>_right.intValue())
            {  a.setElementAt(_right, j);
               a.setElementAt(_left, j+1);
               swapped=true;
            }
         }
         if(!swapped) return;
      }
   }

   /**
    * Orders the matched country names in place with String.compareTo, the same way cdata is
    * ordered.
    */
   public static void bubbleSortResults(Vector a) // Bubble Sort Algorithme for Search Results
   {  boolean swapped = false;
        
      for (int i=0; i<a.size(); ++i)
      {  for (int j=0; j<a.size()-(i+1); ++j)
         {  String _left = (String) a.elementAt(j);
            String _right = (String) a.elementAt(j+1);
            if(_left.compareTo(_right)>0)
            {  a.setElementAt(_right, j);
               a.setElementAt(_left, j+1);
               swapped=true;
            }
         }
         if(!swapped) return;
      }
   }
}
