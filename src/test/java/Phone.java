import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts PrefixDB in MicroEmulator's headless launcher and presses its keys as a user would.
 */
class Phone
{
   static PrefixDB start() throws Exception
   {  Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "PrefixDB"});
      PrefixDB midlet = (PrefixDB) MIDletBridge.getCurrentMIDlet();
      next(midlet, null);
      return midlet;
   }

   /**
    * MicroEmulator shows a screen asynchronously: this waits, five seconds at most, until the
    * display shows another screen than before, and returns it.
    */
   static Displayable next(PrefixDB midlet, Displayable before) throws InterruptedException
   {  for(int i=0; i<100; i++)
      {  Displayable current = Display.getDisplay(midlet).getCurrent();
         if(current != null && current != before) { return current; }
         Thread.sleep(50);
      }
      throw new AssertionError("the screen stayed " + before);
   }

   /**
    * Selects the row with this text and presses the select key.
    */
   static Displayable choose(PrefixDB midlet, List list, String row) throws Exception
   {  for(int i=0; i<list.size(); i++)
      {  if(list.getString(i).equals(row)) { list.setSelectedIndex(i, true); }
      }
      ((CommandListener) list).commandAction(List.SELECT_COMMAND, list);
      return next(midlet, list);
   }

   /**
    * Presses the command of this screen that has this label.
    */
   static void press(Displayable screen, String label) throws Exception
   {  Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
      getCommands.setAccessible(true);
      Vector commands = (Vector) getCommands.invoke(screen);
      for(int i=0; i<commands.size(); i++)
      {  Command command = (Command) commands.elementAt(i);
         if(command.getLabel().equals(label))
         {  ((CommandListener) screen).commandAction(command, screen);
            return;
         }
      }
      throw new AssertionError("no command " + label);
   }

   static String[] rows(List list)
   {  String[] rows = new String[list.size()];
      for(int i=0; i<rows.length; i++) { rows[i] = list.getString(i); }
      return rows;
   }
}
