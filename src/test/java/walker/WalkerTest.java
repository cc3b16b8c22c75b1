/*
 * Tests steer walker_2 only through clicks on its painted destination buttons. Harness.click sends
 * a MOUSE_CLICKED to the canvas, onLoop walks to the chosen spot, and the painted frame shows
 * which button is chosen and the status line.
 */
package walker;

import static harness.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.osbot.rs07.api.map.constants.Banks;

class WalkerTest {

    static walker_2 walker() throws Exception {
        walker_2 s = load(walker_2.class, "player 3222 3218 0 100");
        start(s, null, null);
        return s;
    }

    /** Whether the button whose top is at y is painted cyan. */
    static boolean cyan(BufferedImage frame, int y) {
        // It samples x 460, 2 pixels below the button's top; more blue than red counts as cyan.
        Color c = new Color(frame.getRGB(460, y + 2));
        return c.getBlue() > c.getRed();
    }

    /** Whether the status line, over its translucent box, reads the text in white. */
    static boolean status(walker_2 s, String text) {
        // Only pure white counts, because the translucent box behind the text tints the rest of
        // the area.
        return shows(paint(s), text, s.bot.getCanvas().getFont(), 125, 27, rgb -> rgb == Color.WHITE.getRGB());
    }

    @Test
    void clickPicksOneDestinationAndASecondClickDeselects() throws Exception {
        walker_2 s = walker();
        click(s, 420, 35);
        // Clicking the y 35 button and then the y 10 one leaves only the second chosen, so at most
        // one destination holds.
        click(s, 420, 10);
        s.onLoop();
        BufferedImage frame = paint(s);
        assertTrue(cyan(frame, 5));
        assertFalse(cyan(frame, 30));
        // Clicking the chosen button again clears it.
        click(s, 420, 10);
        assertFalse(cyan(paint(s), 5));
    }

    @Test
    void walksToThePickedBankThenClearsThePick() throws Exception {
        walker_2 s = walker();
        // A click at y 160 lands on the button whose top is at 155.
        click(s, 420, 160);
        s.onLoop();
        assertTrue(Banks.AL_KHARID.contains(s.myPlayer()));
        assertTrue(cyan(paint(s), 155));
        // After arriving, the next loop clears the pick.
        s.onLoop();
        assertFalse(cyan(paint(s), 155));
        walker_2 v = walker();
        click(v, 420, 35);
        v.onLoop();
        assertTrue(status(v, "Walking to Varrock East"));
        v.onLoop();
        assertTrue(status(v, "Arrived."));
    }
}
