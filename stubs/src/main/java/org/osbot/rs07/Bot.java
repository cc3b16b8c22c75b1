// Stand-in for the bot client (see README): holds the game canvas that the client paints on.
package org.osbot.rs07;

import java.awt.Component;

public class Bot {
    private final Component canvas;

    public Bot(Component canvas) {
        this.canvas = canvas;
    }

    public Component getCanvas() {
        return canvas;
    }
}
