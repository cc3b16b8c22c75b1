// Stand-in for the bot client's script API (see README): fighting is the player's under-attack flag.
package org.osbot.rs07.api;

import org.osbot.rs07.script.Script;

public class Combat {
    private final Script s;

    public Combat(Script s) {
        this.s = s;
    }

    public boolean isFighting() {
        return s.myPlayer().isUnderAttack();
    }
}
