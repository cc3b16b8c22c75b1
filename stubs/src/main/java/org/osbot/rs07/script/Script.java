// Stand-in for the bot client's script API (see README): the base class of a script, holding the
// stand-in API over the world that the client loads into it.
package org.osbot.rs07.script;

import java.awt.Graphics2D;
import java.util.concurrent.ThreadLocalRandom;

import org.osbot.rs07.Bot;
import org.osbot.rs07.api.Bank;
import org.osbot.rs07.api.Chatbox;
import org.osbot.rs07.api.Combat;
import org.osbot.rs07.api.Dialogues;
import org.osbot.rs07.api.Entities;
import org.osbot.rs07.api.ExperienceTracker;
import org.osbot.rs07.api.Inventory;
import org.osbot.rs07.api.Map;
import org.osbot.rs07.api.Objects;
import org.osbot.rs07.api.Skills;
import org.osbot.rs07.api.Walking;
import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.api.model.NPC;
import org.osbot.rs07.api.model.Player;

public abstract class Script {
    public final Player player = new Player(this);
    public final Inventory inventory = new Inventory(this, 28, new Inventory(this, Integer.MAX_VALUE, null));
    public final Entities<GroundItem> groundItems = new Entities<>(this);
    public final Objects objects = new Objects(this);
    public final Entities<NPC> npcs = new Entities<>(this);
    public final Bank bank = new Bank(this);
    public final Walking walking = new Walking(this);
    public final Map map = new Map(this);
    public final Combat combat = new Combat(this);
    public final Dialogues dialogues = new Dialogues();
    public final Chatbox chatbox = new Chatbox();
    public final Skills skills = new Skills();
    public final ExperienceTracker tracker = new ExperienceTracker(skills);
    public Bot bot;

    public void onStart() throws InterruptedException {
    }

    public abstract int onLoop() throws InterruptedException;

    public void onExit() {
    }

    public void onPaint(Graphics2D g) {
    }

    /**
     * Writes to standard output, tagged with the script's simple class name, instead of to the
     * client's logger.
     */
    public void log(String message) {
        System.out.println("[" + getClass().getSimpleName() + "] " + message);
    }

    public int random(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    public Player myPlayer() {
        return player;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Entities<GroundItem> getGroundItems() {
        return groundItems;
    }

    public Objects getObjects() {
        return objects;
    }

    public Entities<NPC> getNpcs() {
        return npcs;
    }

    public Walking getWalking() {
        return walking;
    }

    public Map getMap() {
        return map;
    }

    public Skills getSkills() {
        return skills;
    }

    public ExperienceTracker getExperienceTracker() {
        return tracker;
    }
}
