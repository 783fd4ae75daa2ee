/*
 * Main MIDlet that loads the country list from the bundled prefix file while it is being built,
 * then acts as the navigator that every screen calls back into. The menu, about and error screens
 * are built once and reused. The browse and search screens are built fresh on each call, so a
 * browse list picks up the current shared selection. An import failure skips the menu and shows
 * the error screen instead.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class PrefixDB extends MIDlet
{
   private PrefixDB_mainMenu mainmenu;
   private PrefixDB_browser browsebycontinent;
   private PrefixDB_browser browsebycq;
   private PrefixDB_browser browsebyitu;
   private PrefixDB_searchMode search;
   private PrefixDB_About about;
   private PrefixDB_Error errormsg;

   public PrefixDB()
   {
      try
      {  PrefixDB_data.cdata.removeAllElements(); // Prepare Vector for Data Import
         PrefixDB_data.cdata_import(this); // Data Import
         displayMenu();
      }
      catch (Exception e) { displayError(e.toString()); }
   }

   /**
    * Nothing happens here because the constructor has already set the first screen.
    */
   public void startApp() {}
   public void pauseApp() {}

   public void destroyApp(boolean unconditional)
   {  notifyDestroyed(); }

   //===========================================================================================================
   // Load + Display Methods
   //-----------------------------------------------------------------------------------------------------------

   void displayMenu()
   {  if(mainmenu == null) { mainmenu = new PrefixDB_mainMenu(this); }
      Display.getDisplay(this).setCurrent(mainmenu);
   }

   void browsecontinent()
   {  browsebycontinent = new PrefixDB_browser(this, null, 0, null);
      Display.getDisplay(this).setCurrent(browsebycontinent);
      // The Display keeps this screen current, so the field need not hold it, and the next call
      // builds a new list.
      browsebycontinent = null;
   }

   void browsecq()
   {  browsebycq = new PrefixDB_browser(this, null,  1, null);
      Display.getDisplay(this).setCurrent(browsebycq);
      browsebycq = null;
   }

   void browseitu()
   {  browsebyitu = new PrefixDB_browser(this, null,  2, null);
      Display.getDisplay(this).setCurrent(browsebyitu);
      browsebyitu = null;
   }

   void search()
   {  search = new PrefixDB_searchMode(this);
      Display.getDisplay(this).setCurrent(search);
      search = null;
   }

   void displayAbout()
   {  if(about == null) { about = new PrefixDB_About(this); }
      Display.getDisplay(this).setCurrent(about);
   }

   void displayError(String errormessage)
   {  if(errormsg == null) { errormsg = new PrefixDB_Error(this, errormessage); }
      Display.getDisplay(this).setCurrent(errormsg);
   }
}
