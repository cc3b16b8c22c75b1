// Stand-in for the bot client's script API (see README): a character of the game.
package org.osbot.rs07.api.model;

import org.osbot.rs07.script.Script;

public class NPC extends Entity {
    public int health = 100;
    public boolean underAttack;

    public NPC(Script s, String name, int x, int y, int z) {
        super(s, name, x, y, z);
    }

    public int getHealthPercent() {
        return health;
    }

    public boolean isUnderAttack() {
        return underAttack;
    }
}
