/*
 * Fills itself in the constructor by handing this list, the key and the mode to
 * PrefixDB_data.search, and reports any exception through the midlet's error screen instead of
 * throwing. Afterwards, selecting an entry opens a details view keyed by that entry's text, "To
 * first" jumps to the top, and Back returns to the main menu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Displays a list of search results; selecting one of them opens a
 * PrefixDB_details view for that entry.
 */

public
class PrefixDB_searchresults extends List implements CommandListener {
    private PrefixDB midlet;
    private final Command backCommand, selectCommand, toFirstCommand;

    public
    PrefixDB_searchresults(PrefixDB midlet, String key, int mode) {
	super("Results", List.IMPLICIT);
	this.midlet = midlet;

	backCommand = new Command("Back", Command.BACK, 1);
	selectCommand = new Command("Select", Command.OK, 2);
	toFirstCommand = new Command("To first", Command.ITEM, 3);

	setCommandListener(this);
	addCommand(backCommand);
	addCommand(selectCommand);
	addCommand(toFirstCommand);

	try {
	    PrefixDB_data.search(midlet, this, key, mode);
	} catch (Exception e) {
	    // The constructor still completes after a failure, so the caller always receives a list
	    // object to inspect.
	    midlet.displayError(e.toString());
	}
    }

    public void
    commandAction(Command command, Displayable displayable) {
	String country;
	PrefixDB_details details;

	if (command == List.SELECT_COMMAND || command == selectCommand) {
	    // nothing to open when the search found no entries
	    if (getSelectedIndex() < 0) {
		return;
	    }
	    // The entry's displayed text is the lookup key for the details view; this list is passed
	    // along too.
	    country = getString(getSelectedIndex());
	    details = new PrefixDB_details(midlet, this, country);
	    Display.getDisplay(midlet).setCurrent(details);
	    details = null;
	} else if (command == toFirstCommand) {
	    // setSelectedIndex throws IndexOutOfBoundsException on an empty list, so the size is
	    // checked first.
	    if (size() > 0) {
		setSelectedIndex(0, true);
	    }
	} else if (command == backCommand) {
	    midlet.displayMenu();
	}
    }
}
