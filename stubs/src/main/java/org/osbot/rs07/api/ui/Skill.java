// Stand-in for the bot client's script API (see README): the skills the scripts track.
package org.osbot.rs07.api.ui;

public enum Skill {
    ATTACK, STRENGTH, DEFENCE, HITPOINTS, RANGED, MAGIC
}
