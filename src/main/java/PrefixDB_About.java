/*
 * Read-only screen that shows fixed author and contact text; its Back command returns to the main
 * menu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class PrefixDB_About extends Form implements CommandListener
{
   private final PrefixDB midlet;
   /**
    * The field is uneditable, so the text can be scrolled but not changed. The 1000-character
    * limit must cover the text, or the TextField constructor throws.
    */
   private final TextField text = new TextField(null, "Author:\nJohn\nDoe\nXX0XXX\nContact:\nwebmaster@prefixdb.example\nWeb:\nhttp://prefixdb.example", 1000, TextField.ANY | TextField.UNEDITABLE);
   private final Command backCommand = new Command("Back", Command.BACK, 1);

   PrefixDB_About(PrefixDB _midlet)
   {  super("About");
      this.midlet = _midlet;

      append(text);
      setCommandListener(this);
      addCommand(backCommand);
   }

   public void commandAction(Command c, Displayable s)
   {  if (c == backCommand) { midlet.displayMenu(); }
   }
}
