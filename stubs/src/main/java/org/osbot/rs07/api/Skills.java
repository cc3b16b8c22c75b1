// Stand-in for the bot client's script API (see README): the levels and experience of the world file.
package org.osbot.rs07.api;

import java.util.EnumMap;

import org.osbot.rs07.api.ui.Skill;

public class Skills {
    public final EnumMap<Skill, Integer> levels = new EnumMap<>(Skill.class);
    public final EnumMap<Skill, Integer> experience = new EnumMap<>(Skill.class);

    public int getExperience(Skill skill) {
        return experience.getOrDefault(skill, 0);
    }

    public int getStatic(Skill skill) {
        return levels.getOrDefault(skill, 1);
    }
}
