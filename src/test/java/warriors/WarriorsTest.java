/*
 * Tests drive warriors_2 through its settings window, titled "Warri0r's", and through canvas
 * clicks on its paint panels. World lines add NPCs as "npc x y z health underAttack name", where
 * an underAttack of 1 means true. After one or more onLoop calls, the tests check fighting,
 * looting, food buying and banking, eating, painted panels and helper maths. The Mouse test runs
 * the click handler alone, with no script.
 */
package warriors;

import static harness.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;
import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.api.map.constants.Banks;
import org.osbot.rs07.api.ui.Skill;

class WarriorsTest {
    /**
     * The player starts in the hotel at full health with nothing in hand.
     */
    static final String HOTEL = "player 3292 3174 0 100";
    static final Area DINER = new Area(3272, 3177, 3275, 3182);
    static final Area HOTEL_AREA = new Area(3282, 3167, 3303, 3181);
    /**
     * Picking an arrow type is the minimum setup every test needs before Start.
     */
    static final Consumer<JFrame> ANY = f -> choose(f, "Bronze arrow");
    /**
     * It ticks Bank and picks Trout as the food.
     */
    static final Consumer<JFrame> TROUT = f -> {
        click(f, "Bank");
        choose(f, "Trout");
    };

    /** Starts the script on the world, making the choices in its window, then pressing Start. */
    static warriors_2 warriors(Consumer<JFrame> choices, String... world) throws Exception {
        warriors_2 s = load(warriors_2.class, world);
        start(s, "Warri0r's", f -> {
            choices.accept(f);
            click(f, "---Start---");
        });
        return s;
    }

    static Consumer<JFrame> mode(String mode) {
        // The mode button is clicked after the arrow pick.
        return ANY.andThen(f -> click(f, mode));
    }

    @Test
    void settingsWindowGivesTheChoices() throws Exception {
        warriors_2 s = warriors(f -> {
            click(f, "Bank");
            choose(f, "Trout");
            click(f, "New Spawns only");
            choose(f, "Iron arrow");
            // find takes the first JSlider in the window; 30 must reach eatat.
            find(f, JSlider.class).setValue(30);
        }, HOTEL);
        // The Bank tick and the New Spawns mode must set these flags, with the other mode flags
        // off.
        assertTrue(s.bankbutton && !s.kbox && s.newwar && !s.anywar && !s.busywar);
        assertEquals("Trout", s.selectedFood);
        assertEquals("Iron arrow", s.arrowsel);
        assertEquals(30, s.eatat);
    }

    @Test
    void fightWieldsDropsJunkOpensTheDoorAndAttacks() throws Exception {
        // The near warrior, at 100 health and not in combat, is the target; the door lists Open.
        warriors_2 s = warriors(ANY, HOTEL, "inventory 5 Kebab", "inventory 12 Bronze arrow", "inventory 1 Bones",
                "object 3293 3167 0 - Open Large door", "npc 3294 3175 0 100 0 Al-Kharid warrior",
                "npc 3289 3178 0 60 1 Al-Kharid warrior");
        String log = log(s::onLoop);
        assertTrue(log.contains("Attack Al-Kharid warrior"), log);
        // All 12 arrows move from the inventory into equipment.
        assertEquals(12, s.inventory.equipment.getAmount("Bronze arrow"));
        assertFalse(s.inventory.contains("Bones"));
        // The bones are dropped onto the ground, not just removed.
        assertEquals("Bones", s.groundItems.all.get(0).name);
        // After opening, the door no longer lists Open.
        assertFalse(s.objects.closest("Large door").hasAction("Open"));
    }

    @Test
    void attacksOnlyAClosestWarriorFittingTheModeAboveTenPercent() throws Exception {
        String near = "npc 3294 3175 0 ";
        String far = "npc 3299 3179 0 100 ";
        // In each case the closest warrior does not qualify: it is free in Already Fighting,
        // already in combat in New Spawns, and at 10 health, not above ten percent, in Attack Any.
        // The farther one would fit, so no attack proves only the closest is tried.
        String[][] cases = {{"Already Fighting", near + "100 0", far + "1"}, {"New Spawns only", near + "100 1",
                far + "0"}, {"Attack Any", near + "10 0", far + "0"}};
        for (String[] c : cases) {
            warriors_2 s = warriors(mode(c[0]), HOTEL, "inventory 5 Kebab", c[1] + " Al-Kharid warrior",
                    c[2] + " Al-Kharid warrior");
            assertFalse(log(s::onLoop).contains("Attack "), c[0]);
        }
    }

    /** Starts with the arrow and coin boxes ticked in the items panel. */
    static warriors_2 looting(String... world) throws Exception {
        warriors_2 s = warriors(ANY, world);
        // These clicks open the items panel, then tick the arrow box and the coin box; the Mouse
        // test shows the arrow box toggles only while the items panel shows.
        click(s, 450, 440);
        click(s, 420, 380);
        click(s, 470, 380);
        return s;
    }

    @Test
    void lootsArrowsAndCoinsTickedInTheItemsPanel() throws Exception {
        warriors_2 s = looting(HOTEL, "inventory 5 Kebab", "inventory 100 Coins", "ground 3295 3176 0 8 Bronze arrow",
                "ground 3290 3172 0 25 Coins");
        // The first loop picks up the 8 arrows.
        s.onLoop();
        assertEquals(8, s.inventory.getAmount("Bronze arrow"));
        s.onLoop();
        // The second loop equips them and takes the coins, 100 + 25 = 125.
        assertEquals(8, s.inventory.equipment.getAmount("Bronze arrow"));
        assertEquals(125, s.inventory.getAmount("Coins"));
    }

    @Test
    void leavesTwoArrowsCoinsPastTheLimitAndLootOutOfRange() throws Exception {
        warriors_2 s = looting(HOTEL, "inventory 5 Kebab", "inventory 2000 Coins", "ground 3295 3176 0 2 Bronze arrow",
                "ground 3290 3172 0 25 Coins");
        s.onLoop();
        // With 2000 coins held and only 2 arrows on the ground, neither pile is taken.
        assertEquals(2, s.groundItems.all.size());
        // Arrows at x 3302 lie beyond the reach the script loots.
        warriors_2 far = looting(HOTEL, "inventory 5 Kebab", "ground 3302 3174 0 8 Bronze arrow");
        far.onLoop();
        assertEquals(1, far.groundItems.all.size());
    }

    @Test
    void buysKebabsFromKarimWhenLow() throws Exception {
        warriors_2 s = warriors(ANY, HOTEL, "inventory 2 Kebab", "inventory 100 Coins", "npc 3273 3180 0 100 0 Karim");
        // With 2 kebabs and coins, the first loop walks to the diner and the second talks to
        // Karim.
        assertTrue(log(s::onLoop).contains("walking to kebabs"));
        assertTrue(DINER.contains(s.myPlayer()));
        assertTrue(log(s::onLoop).contains("Talk-to Karim"));
    }

    @Test
    void withoutCoinsGoesToTheBankOrFromTheDinerBackToTheHotel() throws Exception {
        warriors_2 s = warriors(ANY, HOTEL, "inventory 2 Kebab");
        s.onLoop();
        // With no coins, the low-food path goes to the Al Kharid bank.
        assertTrue(Banks.AL_KHARID.contains(s.myPlayer()));
        // Starting in the diner without coins, the player must end up back in the hotel area.
        warriors_2 diner = warriors(ANY, "player 3273 3180 0 100", "inventory 2 Kebab", "npc 3273 3181 0 100 0 Karim");
        diner.onLoop();
        assertTrue(HOTEL_AREA.contains(diner.myPlayer()));
    }

    @Test
    void eatsUnderAttackAndCountsOnlyBoughtKebabs() throws Exception {
        warriors_2 s = warriors(ANY, "player 3292 3174 0 30 underattack", "inventory 5 Kebab");
        assertTrue(log(s::onLoop).contains("eating"));
        // One kebab per loop, so two loops take 5 down to 3.
        s.onLoop();
        assertEquals(3, s.inventory.getAmount("Kebab"));
        // Eating does not lower the count, which stays at 5.
        assertEquals(5, s.getKebabsCollected());
        warriors_2 b = warriors(TROUT, "player 3292 3174 0 30 underattack", "inventory 10 Trout");
        b.onLoop();
        // With Trout chosen, the trout is eaten instead, 10 to 9 in one loop.
        assertEquals(9, b.inventory.getAmount("Trout"));
    }

    @Test
    void stateOrderPutsAFullInventoryFirstAndEatsOnlyUnderAttackAtTheTarget() throws Exception {
        // One player line in the diner, at 30 health and under attack, plus 28 kebabs, makes the
        // full inventory.
        String[] full = new String[29];
        full[0] = "player 3273 3180 0 30 underattack";
        for (int i = 1; i < 29; i++) {
            full[i] = "inventory 1 Kebab";
        }
        warriors_2 s = warriors(ANY, full);
        s.onLoop();
        assertTrue(HOTEL_AREA.contains(s.myPlayer()));
        // The full inventory sends the player to the hotel before any eating, so all 28 kebabs
        // stay.
        assertEquals(28, s.inventory.getAmount("Kebab"));
        // Low health without an attack, or an attack at 90 health, must both leave the food alone.
        for (String player : new String[] {"player 3292 3174 0 30", "player 3292 3174 0 90 underattack"}) {
            warriors_2 w = warriors(ANY, player, "inventory 5 Kebab");
            w.onLoop();
            assertEquals(5, w.inventory.getAmount("Kebab"), player);
        }
    }

    @Test
    void banksForTheChosenFood() throws Exception {
        warriors_2 s = warriors(TROUT, HOTEL, "inventory 100 Coins", "inventory 1 Trout", "bank 20 Trout");
        s.onLoop();
        assertTrue(Banks.AL_KHARID.contains(s.myPlayer()));
        s.onLoop();
        assertTrue(s.bank.isOpen());
        // Three loops walk, open the bank, then withdraw all 20 trout, giving 21.
        s.onLoop();
        assertEquals(21, s.inventory.getAmount("Trout"));
        assertFalse(s.bank.contains("Trout"));
    }

    @Test
    void paintSwitchesPanelsOnClicksAndOutlines() throws Exception {
        warriors_2 s = warriors(ANY, HOTEL, "inventory 5 Kebab", "npc 3294 3175 0 100 1 Al-Kharid warrior",
                "ground 3293 3174 0 8 Bronze arrow", "ground 3296 3174 0 5 Bronze arrow",
                "skill ATTACK 30 13363");
        // Per the Mouse test, a click at 30, 400 toggles only clickwbox, and only while the stats
        // panel shows.
        click(s, 30, 400);
        BufferedImage frame = paint(s);
        Font big = new Font("Gabriola", Font.PLAIN, 24);
        assertTrue(shows(s, frame, "Runtime: 00:00", big, 71, 396));
        // The frame must have orange at 400, 233 with this panel, and at 424, 245 once the items
        // panel opens.
        assertEquals(Color.ORANGE.getRGB(), frame.getRGB(400, 233));
        click(s, 450, 440);
        click(s, 420, 380);
        // The loop runs so the items panel paints the arrows the script sees.
        s.onLoop();
        frame = paint(s);
        Font small = new Font("Gabriola", Font.PLAIN, 16);
        assertTrue(shows(s, frame, "Type: Bronze arrow", small, 15, 452));
        assertTrue(shows(s, frame, "Total Purchased: 0", small, 160, 448));
        // The runtime text belongs to the stats panel, so it vanishes when items show.
        assertFalse(shows(s, frame, "Runtime: 00:00", big, 71, 396));
        assertEquals(Color.ORANGE.getRGB(), frame.getRGB(424, 245));
        // A click at 450, 490 hides both panels and paints "Hide all".
        click(s, 450, 490);
        frame = paint(s);
        assertTrue(shows(s, frame, "Hide all", big, 428, 497));
        assertFalse(shows(s, frame, "Type: Bronze arrow", small, 15, 452));
    }

    @Test
    void mousePanelsAreExclusiveAndBoxesClickOnlyOnTheirPanel() {
        Mouse m = new Mouse();
        JPanel canvas = new JPanel();
        // Reading the sequence: 490,440 opens stats; 450,440 swaps to items; 420,380 ticks the
        // arrow box; 30,400 does nothing there; 450,440 closes items; 420,380 is now ignored;
        // 490,440 reopens stats; 30,400 ticks clickwbox; 450,490 hides all.
        int[][] clicks = {{490, 440}, {450, 440}, {420, 380}, {30, 400}, {450, 440}, {420, 380}, {490, 440},
                {30, 400}, {450, 490}};
        boolean[][] after = { // showStats, showItems, clickarrowbox, clickwbox
                {true, false, false, false}, {false, true, false, false}, {false, true, true, false},
                {false, true, true, false}, {false, false, true, false}, {false, false, true, false},
                {true, false, true, false}, {true, false, true, true}, {false, false, true, true}};
        for (int i = 0; i < clicks.length; i++) {
            // Only the x and y of the event matter to the handler; the panel is just the source.
            m.mouseClicked(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, clicks[i][0], clicks[i][1], 1, false));
            assertArrayEquals(after[i], new boolean[] {m.showStats, m.showItems, m.clickarrowbox, m.clickwbox}, "click " + i);
        }
    }

    @Test
    void formatsTimesAndValues() throws Exception {
        warriors_2 s = load(warriors_2.class);
        assertFormatsTime(s::formatTime);
        // 1000 stays plain, 1500 gives "1.5k" with one decimal, and 2500000 gives "2.50m" with
        // two.
        assertEquals("1000", s.formatValue(1000));
        assertEquals("1.5k", s.formatValue(1500));
        assertEquals("2.50m", s.formatValue(2500000));
    }

    @Test
    void progressBarMeasuresExperienceWithinTheLevel() throws Exception {
        warriors_2 s = load(warriors_2.class, "skill ATTACK 2 120", "skill MAGIC 99 13034431");
        ProgressBar bar = new ProgressBar(s, null, "", Skill.ATTACK, true, 175, 90, null, 0, 0, 125, 15);
        // 120 - 37 = 83 is where level 2 starts, so current counts only the experience past the
        // level start.
        assertEquals(37, bar.getCurrentExperience());
        // 83 + 91 = 174, so the target is the span to the next level's start, and the remaining 54
        // is 91 - 37.
        assertEquals(91, bar.getTargetExperience());
        assertEquals(54, bar.getRemainingExperience());
        // 37 * 100 / 91 is 40.6, truncated to 40.
        assertEquals(40, bar.getPercentage(37, 91));
        // 40% of the 125-pixel bar is 50.
        assertEquals(50, bar.getWidth(40, 125));
        ProgressBar top = new ProgressBar(s, null, "", Skill.MAGIC, true, 175, 90, null, 0, 0, 125, 15);
        assertEquals(0, top.getCurrentExperience());
        // At level 99 the bar measures from zero up to 200000000, the experience cap, minus what
        // is held.
        assertEquals(200000000 - 13034431, top.getTargetExperience());
    }
}
