// Stand-in for the bot client's script API (see README): a rectangle of tiles on one plane.
package org.osbot.rs07.api.map;

import org.osbot.rs07.api.model.Entity;

public class Area {
    public final int minX, minY, maxX, maxY;
    public int plane;

    public Area(int x1, int y1, int x2, int y2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
    }

    public Area setPlane(int plane) {
        this.plane = plane;
        return this;
    }

    public boolean contains(Entity e) {
        return e.getZ() == plane && e.getGridX() >= minX && e.getGridX() <= maxX
                && e.getGridY() >= minY && e.getGridY() <= maxY;
    }
}
