/*
 * Form that shows an exception message and offers only an Exit command, which ends the MIDlet
 * directly.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class PrefixDB_Error extends Form implements CommandListener
{
   private final PrefixDB midlet;
   private final TextField text = new TextField(null, "", 1000, TextField.ANY | TextField.UNEDITABLE);
   private final Command exitCommand = new Command("Exit", Command.EXIT, 1);

   PrefixDB_Error(PrefixDB _midlet, String errormessage)
   {  super("Error");
      this.midlet = _midlet;

      // A message longer than the field's 1000-character limit makes setString throw
      // IllegalArgumentException.
      text.setString(errormessage);
      append(text);
      setCommandListener(this);
      addCommand(exitCommand);
   }

   /**
    * Calls notifyDestroyed directly, without going through destroyApp.
    */
   public void commandAction(Command c, Displayable s)
   {  if (c == exitCommand) { midlet.notifyDestroyed(); }
   }
}
