// Stand-in for the bot client's script API (see README): the objects of the world.
package org.osbot.rs07.api;

import org.osbot.rs07.api.model.RS2Object;
import org.osbot.rs07.script.Script;

public class Objects extends Entities<RS2Object> {
    public Objects(Script s) {
        super(s);
    }
}
