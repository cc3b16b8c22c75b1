// Stand-in for the bot client's script API (see README): one tile.
package org.osbot.rs07.api.map;

public class Position {
    public final int x, y, z;

    public Position(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
