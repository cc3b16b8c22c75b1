// Stand-in for the bot client's script API (see README): all on the player's plane is reachable.
package org.osbot.rs07.api;

import org.osbot.rs07.api.model.Entity;
import org.osbot.rs07.script.Script;

public class Map {
    private final Script s;

    public Map(Script s) {
        this.s = s;
    }

    public boolean canReach(Entity e) {
        return e.getZ() == s.myPlayer().getZ();
    }
}
