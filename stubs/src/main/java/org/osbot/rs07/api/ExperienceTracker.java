// Stand-in for the bot client's script API (see README): experience gained since start, and per hour.
package org.osbot.rs07.api;

import java.util.EnumMap;

import org.osbot.rs07.api.ui.Skill;

public class ExperienceTracker {
    private final Skills skills;
    private final EnumMap<Skill, Integer> startXP = new EnumMap<>(Skill.class);
    private long startTime;

    public ExperienceTracker(Skills skills) {
        this.skills = skills;
    }

    public void start(Skill skill) {
        startXP.put(skill, skills.getExperience(skill));
        startTime = System.currentTimeMillis();
    }

    public int getGainedXP(Skill skill) {
        return startXP.containsKey(skill) ? skills.getExperience(skill) - startXP.get(skill) : 0;
    }

    public int getGainedXPPerHour(Skill skill) {
        long ms = Math.max(1, System.currentTimeMillis() - startTime);
        return (int) (getGainedXP(skill) * 3600000L / ms);
    }
}
