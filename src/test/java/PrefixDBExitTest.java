/*
 * Each test gets its MIDlet from Phone.start and ends it through the private exit helper, which
 * presses the Exit command on whatever screen is current and then checks that MIDletBridge no
 * longer holds a context for that MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Exit ends the MIDlet, from the main menu and from the Error screen of a failed import. Each test
 * starts a MIDlet of its own.
 */
public class PrefixDBExitTest
{
   private static void exit(PrefixDB midlet) throws Exception
   {  Phone.press(Display.getDisplay(midlet).getCurrent(), "Exit");
      // Polls up to 100 times at 50 ms, about five seconds, because the context may still be
      // present just after the command runs.
      for(int i=0; i<100 && MIDletBridge.getMIDletContext(midlet) != null; i++) { Thread.sleep(50); }
      assertNull(MIDletBridge.getMIDletContext(midlet));
   }

   @Test
   public void exitInTheMenuEndsTheMidlet() throws Exception
   {  exit(Phone.start());
   }

   @Test
   public void aFailedImportShowsTheErrorScreenAndItsExit() throws Exception
   {  File data = new File(PrefixDB.class.getResource("/prefix.xml").toURI());
      // Renaming prefix.xml away makes the startup import fail; the finally block renames it back
      // so other tests still find the data file.
      File hidden = new File(data.getPath() + ".hidden");
      assertEquals(true, data.renameTo(hidden));
      try
      {  PrefixDB midlet = Phone.start();
         Form error = (Form) Display.getDisplay(midlet).getCurrent();
         assertEquals("Error", error.getTitle());
         // The Error form's first item is a TextField holding the class name of the exception the
         // import raised.
         assertEquals("java.lang.NullPointerException", ((TextField) error.get(0)).getString());
         exit(midlet);
      }
      finally { hidden.renameTo(data); }
   }
}
