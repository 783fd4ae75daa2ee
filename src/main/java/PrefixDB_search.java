import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * A form which prompts the user for input, which is either a Prefix, Country,
 * or UTC Offset. Based on the user's choice of mode in the PrefixDB_searchMode
 * class, the instance will be used to initialize a new PrefixDB_searchresults
 * instance with the appropriate search string and mode.
 */

public
class PrefixDB_search extends Form implements CommandListener {
    private PrefixDB midlet;
    private final Command backCommand, searchCommand;
    private TextField tbox;
    private int mode;

    public
    PrefixDB_search(PrefixDB midlet, int mode) {
	super("Search");
	this.midlet = midlet;
	this.mode = mode;

	backCommand = new Command("Back", Command.BACK, 1);
	searchCommand = new Command("Search", Command.ITEM, 2);
	tbox = null;

	setCommandListener(this);
	addCommand(searchCommand);
	addCommand(backCommand);

	// mode must be 0, 1 or 2, the item order in PrefixDB_searchMode; any other value appends no
	// field and leaves tbox null.
	switch (mode) {
	case 0:
	    tbox = new TextField("Prefix search", null, 10, TextField.ANY);
	    append(tbox);
	    break;
	case 1:
	    tbox = new TextField("Country", null, 100, TextField.ANY);
	    append(tbox);
	    break;
	case 2:
	    // DECIMAL accepts digits, a minus sign and a decimal point, so four characters fit an
	    // offset such as -5.5.
	    tbox = new TextField("UTC Offset search", null, 4, TextField.DECIMAL);
	    append(tbox);
	    break;
	}
    }

    public void
    commandAction(Command command, Displayable displayable) {
	String key;
	PrefixDB_searchresults searchresults;

	if (command == searchCommand) {
	    // An empty field gives an empty string, which is passed to the search unchanged.
	    key = tbox.getString();
	    searchresults = new PrefixDB_searchresults(midlet, key, mode);
	    // The results list replaces this form; its Back goes to the main menu, not here. A failed
	    // search leaves the list empty (a finished one holds "Not found" at least) and the Error
	    // screen up.
	    if (searchresults.size() > 0) {
		Display.getDisplay(midlet).setCurrent(searchresults);
	    }
	    searchresults = null;
	} else if (command == backCommand) {
	    midlet.displayMenu();
	}
    }
}
