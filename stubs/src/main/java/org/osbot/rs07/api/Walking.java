// Stand-in for the bot client's script API (see README): web walking puts the player at once at the
// centre of the nearest area given, or on the nearest position.
package org.osbot.rs07.api;

import java.util.Arrays;
import java.util.Comparator;

import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.api.map.Position;
import org.osbot.rs07.api.model.Player;
import org.osbot.rs07.script.Script;

public class Walking {
    private final Script s;

    public Walking(Script s) {
        this.s = s;
    }

    public boolean webWalk(Area... areas) {
        return webWalk(Arrays.stream(areas)
                .map(a -> new Position((a.minX + a.maxX) / 2, (a.minY + a.maxY) / 2, a.plane)).toArray(Position[]::new));
    }

    public boolean webWalk(Position... positions) {
        Player p = s.myPlayer();
        Position to = Arrays.stream(positions)
                .min(Comparator.comparingDouble(q -> Math.hypot(q.x - p.x, q.y - p.y))).get();
        s.log("Walked to " + to.x + " " + to.y + " " + to.z);
        p.x = to.x;
        p.y = to.y;
        p.z = to.z;
        return true;
    }
}
