// Stand-in for the bot client's script API (see README): a list of item slots; the inventory has
// 28, its equipment and the bank take any number.
package org.osbot.rs07.api;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.api.model.Player;
import org.osbot.rs07.script.Script;

public class Inventory {
    protected final Script s;
    private final int size;
    public final List<GroundItem> items = new CopyOnWriteArrayList<>();
    public final Inventory equipment;

    public Inventory(Script s, int size, Inventory equipment) {
        this.s = s;
        this.size = size;
        this.equipment = equipment;
    }

    public void add(GroundItem item) {
        items.add(item);
    }

    public boolean isFull() {
        return items.size() >= size;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public long getAmount(String... names) {
        return items.stream().filter(i -> Arrays.asList(names).contains(i.name)).mapToLong(i -> i.amount).sum();
    }

    public boolean contains(String... names) {
        return getSlot(names) >= 0;
    }

    public boolean onlyContains(String... names) {
        return items.stream().allMatch(i -> Arrays.asList(names).contains(i.name));
    }

    public int getSlot(String... names) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (Arrays.asList(names).contains(items.get(slot).name)) {
                return slot;
            }
        }
        return -1;
    }

    /** Eat takes one off the slot, Drop puts it on the player's tile, Wield moves it to the equipment. */
    public boolean interact(int slot, String action) {
        // Any action on a filled slot gives true here, even one the item lacks, whereas the
        // client's interaction fails then.
        if (slot < 0 || slot >= items.size()) {
            return false;
        }
        GroundItem item = items.get(slot);
        s.log(action + " " + item.name);
        if (action.equals("Eat") && --item.amount == 0) {
            items.remove(item);
        } else if (action.equals("Drop")) {
            Player p = s.myPlayer();
            item.x = p.x;
            item.y = p.y;
            item.z = p.z;
            items.remove(item);
            s.groundItems.all.add(item);
        } else if (action.equals("Wield")) {
            items.remove(item);
            equipment.add(item);
        }
        return true;
    }
}
