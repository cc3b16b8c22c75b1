// Stand-in for the bot client's script API (see README): an object of the game, such as a rock or a
// booth; it is its own definition.
package org.osbot.rs07.api.model;

import java.util.List;

import org.osbot.rs07.script.Script;

public class RS2Object extends Entity {
    private final short[] colours;
    public final List<String> actions;

    public RS2Object(Script s, String name, int x, int y, int z, short[] colours, List<String> actions) {
        super(s, name, x, y, z);
        this.colours = colours;
        this.actions = actions;
    }

    public RS2Object getDefinition() {
        return this;
    }

    public short[] getModifiedModelColors() {
        return colours;
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    /** Bank opens the bank; Open takes that action off the object. */
    @Override
    public boolean interact(String... actions) {
        if (actions[0].equals("Bank")) {
            s.bank.open();
        } else if (actions[0].equals("Open")) {
            this.actions.remove("Open");
        }
        return super.interact(actions);
    }
}
