// Stand-in for the bot client's script API (see README): the ground items, objects or NPCs of the
// world, found by name or by a filter.
package org.osbot.rs07.api;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.osbot.rs07.api.model.Entity;
import org.osbot.rs07.api.model.Player;
import org.osbot.rs07.script.Script;

public class Entities<E extends Entity> {
    private final Script s;
    public final List<E> all = new CopyOnWriteArrayList<>();

    public Entities(Script s) {
        this.s = s;
    }

    /** The one nearest the player that the filter matches, or null. */
    public E closest(Predicate<E> filter) {
        Player p = s.myPlayer();
        return all.stream().filter(filter)
                .min(Comparator.comparingDouble(e -> Math.hypot(e.x - p.x, e.y - p.y))).orElse(null);
    }

    public E closest(String... names) {
        return closest(e -> Arrays.asList(names).contains(e.name));
    }
}
