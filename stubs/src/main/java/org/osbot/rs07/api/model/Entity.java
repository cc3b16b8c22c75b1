// Stand-in for the bot client's script API (see README): a thing on a tile of the world.
package org.osbot.rs07.api.model;

import org.osbot.rs07.script.Script;

public class Entity {
    protected final Script s;
    public final String name;
    public int x, y, z;

    public Entity(Script s, String name, int x, int y, int z) {
        this.s = s;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Logs the first action and the name; the subclasses say which actions change the world. */
    public boolean interact(String... actions) {
        s.log(actions[0] + " " + name);
        // Always true, unlike the client, which reports failed interactions.
        return true;
    }

    public Model getModel() {
        return new Model(s.myPlayer());
    }

    public int getGridX() {
        return x;
    }

    public int getGridY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
