/*
 * JUnit tests drive the MisaRa_2 mining script through Harness. Each test builds a world from text
 * lines that Client.load parses, such as "player x y z health [flags]", "ground x y z amount name"
 * and "object x y z colours actions name". It then fills the script's settings window by clicking
 * ore toggles and picking a MiningSite, and checks what onLoop leaves in the inventory, on the
 * ground, in the bank, in the log or in a painted frame. Every test loads its own script, so no
 * state carries over.
 */
package MisaRa;

import static harness.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.osbot.rs07.api.map.constants.Banks;

class MisaRaTest {

    /** Starts the script on the world, ticking the ores (and Mine) and choosing the site in its window. */
    static MisaRa_2 misara(MiningSite site, boolean mine, String ores, String... world) throws Exception {
        // load writes the lines to a temp file, and Client.load reads them into the script's API.
        MisaRa_2 s = load(MisaRa_2.class, world);
        // start waits until a visible window with this exact title exists and the start thread is
        // WAITING, then runs the lambda; it fails if onStart has not returned 5 seconds later, so
        // clicking Start must let onStart finish.
        start(s, "OSBOT GUI Tutorial", f -> {
            // The split does not trim, so "Tin ore,Coal" clicks two buttons, but "Tin ore, Coal"
            // would look for " Coal" and click throws.
            for (String ore : ores.split(",")) {
                click(f, ore);
            }
            if (mine) {
                click(f, "Mine");
            }
            // choose matches combo items with equals, so this must be the MiningSite constant the
            // box lists.
            choose(f, site);
            click(f, "Start");
        });
        return s;
    }

    @Test
    void settingsWindowGivesTheChoices() throws Exception {
        MisaRa_2 s = misara(MiningSite.LUMBYEAST, false, "Copper", "player 3226 3146 0 100",
                "ground 3227 3147 0 1 Tin ore", "ground 3224 3145 0 1 Copper ore");
        // With only Copper ticked, one loop must take the copper and leave the tin beside it.
        s.onLoop();
        assertEquals(1, s.inventory.getAmount("Copper ore"));
        assertEquals(0, s.inventory.getAmount("Tin ore"));
    }

    @Test
    void walksToTheChosenSite() throws Exception {
        MisaRa_2 s = misara(MiningSite.VARROCKEAST, false, "Tin ore", "player 3226 3146 0 100");
        assertTrue(log(s::onLoop).contains("should be walking to mine now"));
        // The walk must end inside the site's area within this single onLoop.
        assertTrue(MiningSite.VARROCKEAST.getArea().contains(s.myPlayer()));
        MisaRa_2 west = misara(MiningSite.LUMBYWEST, false, "Tin ore", "player 3226 3146 0 100");
        assertTrue(log(west::onLoop).contains("should be walking to mine now"));
        // Starting at the same spot, choosing LUMBYWEST must not end in LUMBYEAST, so the walk
        // follows the chosen site.
        assertFalse(MiningSite.LUMBYEAST.getArea().contains(west.myPlayer()));
    }

    @Test
    void lootsTickedOresStandingStillInTheSite() throws Exception {
        String[] world = {"player 3226 3146 0 100", "ground 3227 3147 0 1 Tin ore", "ground 3230 3146 0 1 Coal",
                "ground 3224 3145 0 1 Copper ore"};
        MisaRa_2 s = misara(MiningSite.LUMBYEAST, false, "Tin ore,Coal", world);
        String log = log(s::onLoop);
        assertTrue(log.contains("Found Tin") && log.contains("Found Coal"), log);
        // Tin and Coal are taken and Copper ore is left, now the only ground item at index 0.
        assertEquals(2, s.inventory.items.size());
        assertEquals("Copper ore", s.groundItems.all.get(0).name);

        // Appending " moving" sets Player.moving, since Client.load looks for that token; a moving
        // player must loot nothing.
        MisaRa_2 moving = misara(MiningSite.LUMBYEAST, false, "Tin ore", world[0] + " moving", world[1]);
        moving.onLoop();
        assertTrue(moving.inventory.isEmpty());
    }

    @Test
    void minesTheNearestRockWithTheOresColour() throws Exception {
        // Only the two tin rocks list colour 53; the nearer one, at distance 3, must be mined
        // rather than the copper rock at 1 or the tin rock at 5.
        MisaRa_2 s = misara(MiningSite.LUMBYEAST, true, "Tin ore", "player 3226 3146 0 100",
                "object 3227 3146 0 4645 Mine Copper rock", "object 3229 3146 0 6705,53 Mine Near tin rock",
                "object 3231 3146 0 53 Mine Far tin rock");
        // The log holds the action and object name the script used.
        assertTrue(log(s::onLoop).contains("Mine Near tin rock"));
    }

    @Test
    void banksAFullInventoryAtTheNearestBankKeepingPickaxes() throws Exception {
        // One player line, one booth and 28 inventory lines (2 pickaxes and 26 ore) make the full
        // inventory.
        String[] world = new String[30];
        world[0] = "player 3226 3146 0 100";
        world[1] = "inventory 1 Bronze pickaxe";
        world[2] = "object 3268 3167 0 - Bank Bank booth";
        world[3] = "inventory 1 Iron pickaxe";
        for (int i = 4; i < 30; i++) {
            world[i] = "inventory 1 Tin ore";
        }
        MisaRa_2 s = misara(MiningSite.LUMBYEAST, false, "Tin ore", world);
        // The first loop walks to the Al Kharid bank and opens it; the second deposits.
        s.onLoop();
        assertTrue(Banks.AL_KHARID.contains(s.myPlayer()));
        assertTrue(s.bank.isOpen());
        s.onLoop();
        assertEquals(2, s.inventory.items.size());
        assertEquals(1, s.inventory.getAmount("Bronze pickaxe"));
        assertEquals(1, s.inventory.getAmount("Iron pickaxe"));
        // All 26 ore end up in the bank while both pickaxes stay in the inventory.
        assertEquals(26, s.bank.getAmount("Tin ore"));
    }

    @Test
    void paintShowsTheChoices() throws Exception {
        MisaRa_2 s = misara(MiningSite.LUMBYEAST, true, "Tin ore", "player 3226 3146 0 100",
                "ground 3228 3146 0 1 Tin ore");
        BufferedImage frame = paint(s);
        Font font = new Font("Georgia", Font.BOLD, 13);
        // shows passes only if every pixel of the text, drawn in this font at x, y, differs from
        // the canvas background; the clock reads 00:00 because barely any time has run.
        assertTrue(shows(s, frame, "Time run: 00:00", font, 390, 25));
        assertTrue(shows(s, frame, "Looting Tin", font, 390, 280));
        assertFalse(shows(s, frame, "Looting Coal", font, 390, 325));
        assertTrue(shows(s, frame, "Current Mine is LUMBYEAST", font, 260, 250));
        assertTrue(shows(s, frame, "Mine button on.", font, 300, 235));
        // 376 + 2 * 12 is x 400; that pixel must be pure white.
        assertEquals(0xFFFFFFFF, frame.getRGB(376 + 2 * 12, 245));
    }

    @Test
    void formatTimeDropsLeadingZeroFields() throws Exception {
        // There are no world lines and no start, because formatTime needs neither.
        MisaRa_2 s = load(MisaRa_2.class);
        // It checks 65000 ms as "01:05", 3725000 as "01:02:05" and 90061000 as "01:01:01:01".
        assertFormatsTime(s::formatTime);
    }

    @Test
    void rockMatchesTheNearestObjectListingItsColour() throws Exception {
        // A "-" for colours gives null, and a "-" for actions gives an empty list.
        MisaRa_2 s = load(MisaRa_2.class, "player 3226 3146 0 100", "object 3227 3146 0 - - Plain rock",
                "object 3228 3146 0 4645,6705 - Copper rock", "object 3229 3146 0 53 - Near tin rock",
                "object 3230 3146 0 53 - Far tin rock");
        // The Copper rock is closer but lacks 53; between the two tin rocks, the one at distance 3
        // beats the one at 4.
        assertEquals("Near tin rock", Rock.TIN.getClosestWithOre(s.getObjects()).get().name);
        // No object matches Rock.IRON, so the Optional is empty rather than null.
        assertFalse(Rock.IRON.getClosestWithOre(s.getObjects()).isPresent());
    }

    @Test
    void siteDisplaysItsConstantName() {
        assertEquals("MININGGUILD", MiningSite.MININGGUILD.toString());
    }
}
