// Stand-in for the bot client's script API (see README): an item on the ground; the stand-in's
// inventory, equipment and bank hold their items in this form too.
package org.osbot.rs07.api.model;

import org.osbot.rs07.script.Script;

public class GroundItem extends Entity {
    public long amount;

    public GroundItem(Script s, String name, int x, int y, int z, long amount) {
        super(s, name, x, y, z);
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    /** Take, in either case, moves the item into the inventory unless it is full. */
    @Override
    public boolean interact(String... actions) {
        if (actions[0].equalsIgnoreCase("take") && !s.inventory.isFull()) {
            s.groundItems.all.remove(this);
            s.inventory.add(this);
        }
        return super.interact(actions);
    }
}
