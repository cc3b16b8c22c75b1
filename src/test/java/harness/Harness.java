package harness;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.function.IntPredicate;
import java.util.function.Consumer;
import java.util.function.LongFunction;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.Assertions;
import org.osbot.rs07.Client;
import org.osbot.rs07.script.Script;

/** Sets scripts going through the stand-in client's wiring, without its window. */
public final class Harness {

    /** Loads the script on a world of these lines, the client's way. */
    public static <S extends Script> S load(Class<S> type, String... world) throws Exception {
        // Client.load reads a file path, so the world lines go to a temp file first.
        Path file = Files.createTempFile("world", ".txt");
        Files.write(file, Arrays.asList(world));
        return type.cast(Client.load(type.getName(), file.toString()));
    }

    /** Runs the client's start; where the script opens a settings window, fills it in first. */
    public static void start(Script s, String window, Consumer<JFrame> settings) throws Exception {
        // Client.start runs on its own thread because onStart may block until Start is pressed in
        // its window. This thread fills the window in meanwhile.
        Thread t = new Thread(() -> {
            try {
                Client.start(s);
            } catch (InterruptedException e) {
            }
        });
        t.start();
        if (window != null) {
            JFrame frame = null;
            // The loop waits for both the titled, visible window and the start thread being
            // WAITING, so onStart is already blocked before any click. It polls every 20 ms.
            while (frame == null || t.getState() != Thread.State.WAITING) {
                Thread.sleep(20);
                frame = (JFrame) Arrays.stream(Frame.getFrames())
                        .filter(f -> f.isVisible() && f.getTitle().equals(window)).findFirst().orElse(null);
            }
            settings.accept(frame);
        }
        // Once the settings are in, onStart has 5 seconds to return, or the test fails.
        t.join(5000);
        if (t.isAlive()) {
            throw new AssertionError("onStart did not return");
        }
    }

    /**
     * This walks the component tree depth first, container before children, so findFirst gives the
     * first match in that order.
     */
    private static Stream<Component> all(Component c) {
        return c instanceof Container
                ? Stream.concat(Stream.of(c), Arrays.stream(((Container) c).getComponents()).flatMap(Harness::all))
                : Stream.of(c);
    }

    /** Clicks the button, box or toggle of the window with this text. */
    public static void click(JFrame frame, String text) {
        // The text must match exactly, or orElseThrow throws NoSuchElementException. doClick runs
        // the listeners on this thread before returning.
        all(frame).filter(c -> c instanceof AbstractButton && ((AbstractButton) c).getText().equals(text))
                .map(AbstractButton.class::cast).findFirst().orElseThrow().doClick();
    }

    /** Selects the item in the window's combo box that lists it. */
    public static void choose(JFrame frame, Object item) {
        for (Component c : all(frame).toArray(Component[]::new)) {
            if (c instanceof JComboBox) {
                JComboBox<?> box = (JComboBox<?>) c;
                for (int i = 0; i < box.getItemCount(); i++) {
                    // Matching uses equals, so the item must be of the box's item type. Only the
                    // first box listing it is changed.
                    if (box.getItemAt(i).equals(item)) {
                        box.setSelectedIndex(i);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no box lists " + item);
    }

    public static <T> T find(JFrame frame, Class<T> type) {
        return all(frame).filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /** What the script logs while the action runs. */
    public static String log(Callable<?> action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped for the whole JVM, so prints from other threads during the call
        // land here too.
        System.setOut(new PrintStream(bytes, true));
        try {
            action.call();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    /** Clicks the bot canvas at x, y, reaching the mouse listeners the script added to it. */
    public static void click(Script s, int x, int y) {
        Component canvas = s.bot.getCanvas();
        // Only MOUSE_CLICKED is sent with a count of 1. Listeners on press or release see nothing.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }

    /** One frame of the client's canvas. */
    public static BufferedImage paint(Script s) {
        Component canvas = s.bot.getCanvas();
        // The canvas is never shown in a window, so it is sized by hand to the client's 765x503.
        // Otherwise it would paint at zero size.
        canvas.setSize(765, 503);
        BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_RGB);
        // paint is called directly on this thread, so the image reflects the state at this call
        // with no repaint queue.
        canvas.paint(image.createGraphics());
        return image;
    }

    /** Whether every pixel of the text, drawn in the font at x, y, is painted over the canvas. */
    public static boolean shows(Script s, BufferedImage image, String text, Font font, int x, int y) {
        // A glyph pixel painted in the background colour counts as not shown.
        int background = s.bot.getCanvas().getBackground().getRGB();
        return shows(image, text, font, x, y, rgb -> rgb != background);
    }

    /** Whether every pixel of the text, drawn in the font at x, y, is painted as the test allows. */
    public static boolean shows(BufferedImage image, String text, Font font, int x, int y, IntPredicate painted) {
        // A new ARGB image is all 0, so any non-zero pixel is one the text touched.
        BufferedImage alone = new BufferedImage(765, 503, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = alone.createGraphics();
        g.setFont(font);
        g.drawString(text, x, y);
        for (int i = 0; i < 765; i++) {
            for (int j = 0; j < 503; j++) {
                // Only whether each pixel is painted is checked, not its colour, so any shape
                // covering the text also passes. Text outside the 765x503 area is ignored.
                if (alone.getRGB(i, j) != 0 && !painted.test(image.getRGB(i, j))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Checks a script's formatTime: minutes and seconds, hours in front from an hour, days from a day. */
    public static void assertFormatsTime(LongFunction<String> formatTime) {
        // 65000 ms is 1 min 5 s, giving "01:05". 3725000 ms is 1 h 2 min 5 s. 90061000 ms is 1 d 1
        // h 1 min 1 s.
        Assertions.assertEquals("01:05", formatTime.apply(65000));
        Assertions.assertEquals("01:02:05", formatTime.apply(3725000));
        Assertions.assertEquals("01:01:01:01", formatTime.apply(90061000));
    }
}
