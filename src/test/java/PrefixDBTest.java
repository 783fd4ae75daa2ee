/*
 * All tests share one MIDlet and its main menu List, both set up once before any test, and each
 * test first returns to that menu, so tests do not depend on each other's order. The helpers build
 * on each other: open picks a menu row, submit goes through Search to a mode's form, fills its
 * text field and presses the Search command, search casts that result to a List, and fields
 * flattens a details Form into strings. Checks on rows, fields and selections rest on the entities
 * of the shipped prefix.xml.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of PrefixDB on the shipped prefix.xml, each from the main menu of one started MIDlet.
 */
public class PrefixDBTest
{
   private static PrefixDB midlet;
   /**
    * The first screen after start; Back tests compare against it by identity.
    */
   private static List menu;

   @BeforeClass
   public static void start() throws Exception
   {  midlet = Phone.start();
      menu = (List) Display.getDisplay(midlet).getCurrent();
   }

   private static void toMenu() throws Exception
   {  Displayable last = Display.getDisplay(midlet).getCurrent();
      midlet.displayMenu();
      // Phone.next waits for a screen different from the one passed in, so when the menu was
      // already showing it would time out; the wait is made only when another screen was current.
      if(last != menu) { Phone.next(midlet, last); }
   }

   private static List choose(List list, String row) throws Exception
   {  return (List) Phone.choose(midlet, list, row); }

   private static Displayable open(String entry) throws Exception
   {  toMenu();
      return Phone.choose(midlet, menu, entry);
   }

   /**
    * Returns a Displayable rather than a List because an invalid key can lead to an Error form
    * instead of results.
    */
   private static Displayable submit(String mode, String key) throws Exception
   {  Form form = (Form) Phone.choose(midlet, (List) open("Search"), mode);
      ((TextField) form.get(0)).setString(key);
      Phone.press(form, "Search");
      return Phone.next(midlet, form);
   }

   private static List search(String mode, String key) throws Exception
   {  return (List) submit(mode, key); }

   private static String[] fields(Form details)
   {  String[] fields = new String[details.size()];
      for(int i=0; i<fields.length; i++)
      {  StringItem field = (StringItem) details.get(i);
         // Every item is cast to StringItem; label and text are joined by one space, as in "CQ
         // Zone 37".
         fields[i] = field.getLabel() + " " + field.getText();
      }
      return fields;
   }

   @Test
   public void startImportsTheEntitiesAndShowsTheMenu()
   {  assertEquals(20, PrefixDB_data.cdata.size());
      assertArrayEquals(new String[] {"List by Continent", "List by CQ Zone", "List by ITU Zone", "Search", "About"}, Phone.rows(menu));
   }

   @Test
   public void listByContinentOpensTheDetailsOfACountry() throws Exception
   {  List continents = (List) open("List by Continent");
      assertArrayEquals(new String[] {"AF", "AS", "EU", "NA", "OC", "SA"}, Phone.rows(continents));
      List countries = choose(continents, "AF");
      assertArrayEquals(new String[] {"Canary Islands", "Egypt", "Kenya", "South Africa"}, Phone.rows(countries));

      Form details = (Form) Phone.choose(midlet, countries, "Kenya");
      assertArrayEquals(new String[] {"Continent AF", "Country Kenya", "CQ Zone 37", "ITU Zone 48", "Latitude 0.32", "Longitude 38.00", "UTC Offset +3", "Main Prefix 5Z", "Prefixes/Special Calls 5Y,5Z"}, fields(details));
      Phone.press(details, "Back");
      // Back must bring back the same List instance, not a rebuilt copy.
      assertSame(countries, Phone.next(midlet, details));
   }

   @Test
   public void listByCQZoneShowsTheCountriesOfAZone() throws Exception
   {  List zones = (List) open("List by CQ Zone");
      assertArrayEquals(new String[] {"5", "6", "11", "12", "13", "14", "15", "22", "24", "25", "30", "32", "33", "34", "37", "38"}, Phone.rows(zones));
      assertArrayEquals(new String[] {"England", "France", "Germany"}, Phone.rows(choose(zones, "14")));
   }

   @Test
   public void listByITUZoneShowsTheCountriesOfAZone() throws Exception
   {  List zones = (List) open("List by ITU Zone");
      assertArrayEquals(new String[] {"8", "9", "10", "14", "15", "27", "28", "36", "38", "41", "44", "45", "48", "57", "59", "60"}, Phone.rows(zones));
      assertArrayEquals(new String[] {"Germany", "Italy"}, Phone.rows(choose(zones, "28")));
   }

   @Test
   public void prefixSearchFindsOnePrefixInAnyCase() throws Exception
   {  assertArrayEquals(new String[] {"Germany"}, Phone.rows(search("Prefixes", "dl")));
      // A search with no match yields a one-row list reading "Not found" rather than an empty
      // list.
      assertArrayEquals(new String[] {"Not found"}, Phone.rows(search("Prefixes", "QQ")));
   }

   @Test
   public void countrySearchFindsPartOfANameInAlphabeticalOrder() throws Exception
   {  assertArrayEquals(new String[] {"Canary Islands", "England", "New Zealand"}, Phone.rows(search("Country", "land")));
   }

   @Test
   public void utcOffsetSearchFindsTheEntitiesOfAnOffset() throws Exception
   {  assertArrayEquals(new String[] {"India", "Sri Lanka"}, Phone.rows(search("UTC Offset", "5.5")));
      assertArrayEquals(new String[] {"Canada", "United States"}, Phone.rows(search("UTC Offset", "-5")));

      // An empty offset is submitted; the screen is read after a half-second pause rather than
      // taken from what Phone.next returned, and the expected Error form shows
      // NoSuchElementException.
      submit("UTC Offset", "");
      Thread.sleep(500);
      Form error = (Form) Display.getDisplay(midlet).getCurrent();
      assertEquals("Error", error.getTitle());
      assertEquals("java.util.NoSuchElementException", ((TextField) error.get(0)).getString());
   }

   @Test
   public void detailsFromSearchResultsGoBackToTheResults() throws Exception
   {  List results = search("Country", "land");
      Form details = (Form) Phone.choose(midlet, results, "England");
      assertEquals("Country England", fields(details)[1]);
      Phone.press(details, "Back");
      assertSame(results, Phone.next(midlet, details));
   }

   @Test
   public void aboutShowsItsTextAndGoesBackToTheMenu() throws Exception
   {  Form about = (Form) open("About");
      assertTrue(((TextField) about.get(0)).getString().startsWith("Author:"));
      Phone.press(about, "Back");
      assertSame(menu, Phone.next(midlet, about));
   }

   @Test
   public void listsBuiltAfterDetailsPreselectTheLastEntityViewed() throws Exception
   {  Phone.choose(midlet, search("Country", "Sri"), "Sri Lanka");
      List continents = (List) open("List by Continent");
      assertEquals("AS", continents.getString(continents.getSelectedIndex()));
      List countries = choose(continents, "AS");
      assertEquals("Sri Lanka", countries.getString(countries.getSelectedIndex()));
      List cqzones = (List) open("List by CQ Zone");
      assertEquals("22", cqzones.getString(cqzones.getSelectedIndex()));
      List ituzones = (List) open("List by ITU Zone");
      assertEquals("41", ituzones.getString(ituzones.getSelectedIndex()));
   }
}
