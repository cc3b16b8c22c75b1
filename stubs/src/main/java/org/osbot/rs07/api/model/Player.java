// Stand-in for the bot client's script API (see README): the script's own character.
package org.osbot.rs07.api.model;

import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.script.Script;

public class Player extends NPC {
    public boolean moving, animating;

    public Player(Script s) {
        super(s, "Player", 0, 0, 0);
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isAnimating() {
        return animating;
    }

    public Area getArea(int radius) {
        return new Area(x - radius, y - radius, x + radius, y + radius).setPlane(z);
    }
}
