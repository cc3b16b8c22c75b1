/*
 * Tests for the DalleLia looter, which opens no settings window, so start gets neither a title nor
 * a lambda. The worlds put the bank booth on plane 2 and the loot on plane 0. Tests check where
 * one onLoop leaves the player, what it picks up or banks, and the counters it paints.
 */
package dallelia;

import static harness.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class DalleLiaTest {

    static DalleLia cowLooter(String... world) throws Exception {
        DalleLia s = load(DalleLia.class, world);
        // With a null window, start only waits for onStart to return.
        start(s, null, null);
        return s;
    }

    @Test
    void walksBackAfterDepositThenPrefersHidesAndTakesBeef() throws Exception {
        // The player starts upstairs on plane 2, next to the booth at 3208 3221.
        DalleLia s = cowLooter("player 3209 3220 2 100", "ground 3257 3279 0 1 Bones", "ground 3258 3279 0 1 Cowhide",
                "ground 3259 3280 0 1 Raw beef");
        s.onLoop();
        // One loop must come down to plane 0 and walk to the loot at x 3256.
        assertEquals(3256, s.myPlayer().x);
        assertEquals(0, s.myPlayer().z);
        assertEquals(1, s.inventory.getAmount("Cowhide"));
        assertEquals(1, s.inventory.getAmount("Raw beef"));
        // Hides and beef are taken and the bones are left.
        assertEquals("Bones", s.groundItems.all.get(0).name);
    }

    @Test
    void banksAFullInventoryUpstairs() throws Exception {
        // One player, one booth and 28 hides make the full inventory.
        String[] world = new String[30];
        world[0] = "player 3256 3278 0 100";
        world[1] = "object 3208 3221 2 - Bank Bank booth";
        for (int i = 2; i < 30; i++) {
            world[i] = "inventory 1 Cowhide";
        }
        DalleLia s = cowLooter(world);
        s.onLoop();
        assertEquals(3209, s.myPlayer().x);
        assertEquals(2, s.myPlayer().z);
        assertTrue(s.bank.isOpen());
        // The first loop reached and opened the bank; this one deposits everything.
        s.onLoop();
        assertTrue(s.inventory.isEmpty());
        assertEquals(28, s.bank.getAmount("Cowhide"));
    }

    @Test
    void paintCountsHidesOnlyWhenTheyRise() throws Exception {
        DalleLia s = cowLooter("player 3256 3278 0 100", "inventory 1 Cowhide", "ground 3257 3279 0 1 Cowhide",
                "ground 3258 3279 0 1 Cowhide", "object 3208 3221 2 - Bank Bank booth");
        s.onLoop();
        s.onLoop();
        s.onLoop();
        // Opening the bank and depositing through its API drops the hide count without onLoop, so
        // the paint must not count the drop.
        s.bank.open();
        s.bank.depositAll();
        s.onLoop();
        BufferedImage frame = paint(s);
        Font font = new Font("Arial", Font.BOLD, 12);
        // Only the two hides picked up count, not the starting one or the deposit.
        assertTrue(shows(s, frame, "2", font, 440, 40));
        assertTrue(shows(s, frame, "182", font, 440, 52));
        assertTrue(shows(s, frame, "Hides/h:", font, 400, 65));
    }

    @Test
    void formatTimeDropsLeadingZeroFields() throws Exception {
        DalleLia s = load(DalleLia.class);
        assertFormatsTime(s::formatTime);
    }
}
