// Stand-in for the bot client's script API (see README): outlines on a flat top-down view of the
// canvas, centred on the player, 12 pixels a tile, north up.
package org.osbot.rs07.api.model;

import java.awt.Rectangle;
import java.awt.Shape;

public class Model {
    private final Player player;

    Model(Player player) {
        this.player = player;
    }

    public Shape getArea(int gridX, int gridY, int z) {
        return new Rectangle(376 + (gridX - player.x) * 12, 245 - (gridY - player.y) * 12, 12, 12);
    }
}
