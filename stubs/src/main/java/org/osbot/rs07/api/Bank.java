// Stand-in for the bot client's script API (see README): the bank, whose items stack by name.
package org.osbot.rs07.api;

import java.util.Arrays;

import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.script.Script;

public class Bank extends Inventory {
    private volatile boolean open;

    public Bank(Script s) {
        super(s, Integer.MAX_VALUE, null);
    }

    @Override
    public void add(GroundItem item) {
        int slot = getSlot(item.name);
        if (slot < 0) {
            items.add(item);
        } else {
            items.get(slot).amount += item.amount;
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Only sets the flag and reports success; no bank booth is looked for or walked to, as the
     * client's open does.
     */
    public boolean open() {
        open = true;
        return true;
    }

    /**
     * Needs no open bank in this stub, since the open flag is never checked here.
     */
    public boolean withdrawAll(String name) {
        int slot = getSlot(name);
        if (slot < 0 || s.inventory.isFull()) {
            return false;
        }
        s.inventory.add(items.remove(slot));
        return true;
    }

    public boolean depositAll() {
        return depositAllExcept();
    }

    public boolean depositAllExcept(String... names) {
        for (GroundItem item : s.inventory.items) {
            if (!Arrays.asList(names).contains(item.name)) {
                s.inventory.items.remove(item);
                add(item);
            }
        }
        return true;
    }
}
