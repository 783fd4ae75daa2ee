import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * A list which lets the user choose their search mode from any of the possible
 * choices (Prefixes, Countries, UTC Offsets). This choice is then passed to the
 * PrefixDB_search class, which spawns a form to prompt the user for input based
 * on the search mode.
 */

public
class PrefixDB_searchMode extends List implements CommandListener {
    private PrefixDB midlet;
    private final Command backCommand, selectCommand;

    public
    PrefixDB_searchMode(PrefixDB midlet) {
	super("Search Mode", List.IMPLICIT);
	this.midlet = midlet;

	backCommand = new Command("Back", Command.BACK, 1);
	selectCommand = new Command("Select", Command.OK, 2);

	setCommandListener(this);
	addCommand(selectCommand);
	addCommand(backCommand);

	// The order of these items sets the mode number PrefixDB_search switches on; reordering them
	// changes which field each choice opens.
	append("Prefixes", null);
	append("Country", null);
	append("UTC Offset", null);
    }

    public void
    commandAction(Command command, Displayable displayable) {
	int index;
	PrefixDB_search search;

	// An IMPLICIT list fires SELECT_COMMAND when an item is chosen, while selectCommand covers the
	// soft key, so both must open the form.
	if (command == List.SELECT_COMMAND || command == selectCommand) {
	    index = getSelectedIndex();
	    search = new PrefixDB_search(midlet, index);
	    Display.getDisplay(midlet).setCurrent(search);
	    search = null;
	} else if (command == backCommand) {
	    midlet.displayMenu();
	}
    }
}
