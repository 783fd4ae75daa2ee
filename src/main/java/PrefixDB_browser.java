/*
 * Two-level list used by all three browse modes: mode 0 groups by continent, 1 by CQ zone and 2 by
 * ITU zone. Built without a selected item, it lists the groups (stage 0). Selecting a group pushes
 * a new instance built with that group's label, which lists the matching countries (stage 1), and
 * selecting a country opens the details screen. Each new screen keeps the one that opened it for
 * Back, and the static selections written by the details screen make a reopened list highlight
 * what was viewed last.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class PrefixDB_browser extends List implements CommandListener 
{
   private final PrefixDB midlet;
   /**
    * Screen to return to on Back; null means this list was opened from the main menu.
    */
   private final Displayable lastscreen;
   private int mode;
   private final Command backCommand     = new Command("Back", Command.BACK, 1);
   private final Command selectCommand   = new Command("Select", Command.OK, 2);
   private final Command toFirstCommand  = new Command("To first", Command.ITEM, 3);
   /**
    * Group label chosen on the previous list, or null for a group list; in the zone modes it is
    * the zone number as text.
    */
   private String selecteditem;

   /**
    * These are shared by all browser instances, set by the details screen, and used only to
    * preselect rows.
    */
   public static String selectedcontinent = null;
   public static String selectedcountry = null;
   public static int selectedcq = 0;
   public static int selecteditu = 0;

   /**
    * 0 while showing groups and 1 while showing countries; this decides what Select opens.
    */
   private int stage = 0;
   private Vector continents;

   PrefixDB_browser(PrefixDB _midlet, Displayable _lastscreen, int _mode, String _selecteditem)
   {  super(null, List.IMPLICIT);
      this.midlet = _midlet;
      this.lastscreen = _lastscreen;
      this.mode = _mode;
      this.selecteditem = _selecteditem;
      continents = new Vector(6,1);

      this.setCommandListener(this);
      this.addCommand(backCommand);
      this.addCommand(selectCommand);
      this.addCommand(toFirstCommand);

      continentsfiller();
      itemfiller();
   }

   void continentsfiller()
   {  continents.addElement("AF");
      continents.addElement("AS");
      continents.addElement("EU");
      continents.addElement("NA");
      continents.addElement("OC");
      continents.addElement("SA");
   }

   void itemfiller()
   {  switch(mode)
      {  case 0:
            //Browse by continent
            if(selecteditem==null)
            {  this.setTitle("Continents");
               for(int i=0; i<continents.size(); i++)
               {  String c_item = (String) continents.elementAt(i); // Auspacken
                  this.append(c_item, null);
                  // Before any country has been viewed the continent is null, so no row is
                  // preselected.
                  if(selectedcontinent != null)
                  {  if(c_item.equals(selectedcontinent)) { this.setSelectedIndex(i, true); }
                  }
               }
            }
            else
            {  this.setTitle("Countrys");
               stage = 1;
               // Starts at -1 and is raised once per appended country, so it holds the list index
               // of the row just added, while j counts all stored entries.
               int i = -1;
               // Stored entries are sorted by country name during import, so the filtered list
               // comes out alphabetical.
               for(int j=0; j<PrefixDB_data.cdata.size(); j++)
               {  PrefixDB_cinfo temp = (PrefixDB_cinfo) PrefixDB_data.cdata.elementAt(j); // Auspacken der Daten
                  String landname = temp.country;

                  //Was mit den ausgepackten Daten anfangen
                  String _continent = temp.continent;

                  if (_continent.equals(selecteditem) == true)
                  {  this.append(landname, null);
                     i++;
                     if(selectedcountry != null)
                     {  if(landname.equals(selectedcountry)) { this.setSelectedIndex(i, true); }
                     }
                  }
               }
            }
            break;

         case 1:
            //Browse by CQ Zone
            if(selecteditem==null)
            {  this.setTitle("CQ Zones");
               for(int i=0; i<PrefixDB_data.cqzones.size(); i++)
               {  Integer temp = (Integer) PrefixDB_data.cqzones.elementAt(i); // Auspacken der Daten
                  int cq = temp.intValue();
                  this.append(String.valueOf(cq), null); // Direkt Ausgeben
                  // selectedcq starts at 0 and no stored entry has zone 0, so nothing is
                  // preselected until a details screen sets it.
                  if(cq == selectedcq) { this.setSelectedIndex(i, true); }
               }
            }
            else
            {  this.setTitle("Countrys");
               stage = 1;
               int i = -1;
               for(int j=0; j<PrefixDB_data.cdata.size(); j++)
               {  PrefixDB_cinfo temp = (PrefixDB_cinfo) PrefixDB_data.cdata.elementAt(j);
                  String landname = temp.country;

                  // selecteditem came from String.valueOf of a listed zone, so it parses. Every
                  // listed zone came from a stored entry, so this filter yields at least one
                  // country.
                  if (temp.cq == Integer.parseInt(selecteditem))
                  {  this.append(landname, null);
                     i++;
                     if(selectedcountry != null)
                     {  if(landname.equals(selectedcountry)) { this.setSelectedIndex(i, true); }
                     }
                  }
               }
            }
            break;

         case 2:
            //Browse by ITU Zone
            if(selecteditem==null)
            {  this.setTitle("ITU Zones");
               for(int i=0; i<PrefixDB_data.ituzones.size(); i++)
               {  Integer temp = (Integer) PrefixDB_data.ituzones.elementAt(i); // Auspacken der Daten
                  int itu = temp.intValue();
                  this.append(String.valueOf(itu), null); // Direkt Ausgeben
                  if(itu == selecteditu) { this.setSelectedIndex(i, true); }
               }
            }
            else
            {  this.setTitle("Countrys");
               stage = 1;
               int i = -1;
               for(int j=0; j<PrefixDB_data.cdata.size(); j++)
               {  PrefixDB_cinfo temp = (PrefixDB_cinfo) PrefixDB_data.cdata.elementAt(j);
                  String landname = temp.country;

                  if (temp.itu == Integer.parseInt(selecteditem))
                  {  this.append(landname, null);
                     i++;
                     if(selectedcountry != null)
                     {  if(landname.equals(selectedcountry)) { this.setSelectedIndex(i, true); }
                     }
                  }
               }
            }
            break;
      }
   }

   public void commandAction(Command c, Displayable s)
   {  if (c == List.SELECT_COMMAND || c == selectCommand)
      {  String selected = this.getString(this.getSelectedIndex());
         if(stage==1)
         {  PrefixDB_details details = new PrefixDB_details(midlet, this, selected);
            Display.getDisplay(midlet).setCurrent(details);
            details = null;
         }
         else
         {  PrefixDB_browser browser = new PrefixDB_browser(midlet, this, mode, selected);
            Display.getDisplay(midlet).setCurrent(browser);
            browser = null;
         }
      }

      else if (c == toFirstCommand) { this.setSelectedIndex(0, true); }
      else if (c == backCommand)
      {  if(lastscreen != null) { Display.getDisplay(midlet).setCurrent(lastscreen); } // Denn schauen wir doch mal wer uns gerufen hat, damit er uns wieder anzeigen kann
         else { midlet.displayMenu(); } // Wenn, dann war es ein Hauptmenuaufruf.
      }
   }
}
