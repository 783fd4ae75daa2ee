/*
 * Main menu list whose rows hand control to the MIDlet's navigation methods. Exit calls
 * notifyDestroyed directly, without running destroyApp.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class PrefixDB_mainMenu extends List implements CommandListener
{
   private final PrefixDB midlet;
   private final Command   exitCommand = new Command("Exit",   Command.EXIT, 1);
   private final Command   selectCommand = new Command("Select", Command.OK, 2);

   PrefixDB_mainMenu(PrefixDB _midlet)
   {  super("PrefixDB", List.IMPLICIT);
      this.midlet = _midlet;

      this.setCommandListener(this);
      this.addCommand(exitCommand);
      this.addCommand(selectCommand);
      menu();
   }

   void menu()
   {  insert(0, "List by Continent", null);
      insert(1, "List by CQ Zone", null);
      insert(2, "List by ITU Zone", null);
      insert(3, "Search", null);
      insert(4, "About", null);
   }

   public void commandAction(Command c, Displayable s)
   {  if (c == List.SELECT_COMMAND || c == selectCommand)
      {  switch(this.getSelectedIndex())
         {  case 0: // Browse
               midlet.browsecontinent();
               break;

            case 1: // browse cq
               midlet.browsecq();
               break;

            case 2: // Browse itu
               midlet.browseitu();
               break;

            case 3: // Suche          
               midlet.search();
               break;

            case 4: // About
               midlet.displayAbout();
               break;
         }
      }

      else if (c == exitCommand) { midlet.notifyDestroyed(); }
   }
}
