/*
 * Form that shows all fields of one country, looked up by name while it is being built. On success
 * it records the entry's continent, country and zones in the browser's static selections, so lists
 * opened later highlight this entry, and it lays out nine labelled rows. If the lookup finds
 * nothing, it shows a single No info row. Back returns to the screen passed in as lastscreen.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class PrefixDB_details extends Form implements CommandListener
{
   private PrefixDB midlet;
   private Displayable lastscreen;
   private PrefixDB_cinfo cinfo;
   private final Command backCommand = new Command("Back", Command.BACK, 1);

   public PrefixDB_details(PrefixDB _midlet, Displayable _lastscreen, String _land)
   {
      super("Details");
      midlet = _midlet;
      lastscreen = _lastscreen;
      cinfo = null;

      // The lookup reparses the whole resource. On an exception the message goes to the error
      // screen and cinfo stays null.
      try { cinfo = PrefixDB_data.scdata_import(midlet, _land); }
      catch (Exception e) { midlet.displayError(e.toString()); }

      setCommandListener(this);
      addCommand(backCommand);

      // cinfo is null both when no entity has every field for this name and when the lookup
      // failed.
      if(cinfo == null)
      {  StringItem stringItem = new StringItem("No info", null);
         append(stringItem);
      }
      else
      {  PrefixDB_browser.selectedcontinent = cinfo.continent;
         PrefixDB_browser.selectedcountry = cinfo.country;
         PrefixDB_browser.selectedcq = cinfo.cq;
         PrefixDB_browser.selecteditu = cinfo.itu;
         printinfo();
      }
   }

   /**
    * Each field becomes a labelled StringItem with the system font and LAYOUT_NEWLINE_AFTER, so
    * every value sits on its own row in the order listed.
    */
   void printinfo()
   {  StringItem lefttext;

      // Line 1
      lefttext = new StringItem("Continent", cinfo.continent);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);
      
      // Line 2
      lefttext = new StringItem("Country", cinfo.country);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 3
      lefttext = new StringItem("CQ Zone", String.valueOf(cinfo.cq));
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 4
      lefttext = new StringItem("ITU Zone", String.valueOf(cinfo.itu));
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 5
      lefttext = new StringItem("Latitude", cinfo.latitude);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 6
      lefttext = new StringItem("Longitude", cinfo.longitude);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 7
      lefttext = new StringItem("UTC Offset", cinfo.gmtoffset);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 8
      lefttext = new StringItem("Main Prefix", cinfo.pprefix);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      // Line 9
      lefttext = new StringItem("Prefixes/Special Calls", cinfo.prefixes);
      lefttext.setLayout(Item.LAYOUT_NEWLINE_AFTER);
      lefttext.setFont(Font.getFont(Font.FACE_SYSTEM));
      append(lefttext);

      lefttext = null;
   }

   public void commandAction(Command c, Displayable s)
   {  if (c == backCommand) { Display.getDisplay(midlet).setCurrent(lastscreen); }
   }
}
