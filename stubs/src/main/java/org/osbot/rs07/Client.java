// Stand-in for the bot client (see README): starts a script on a world file from stubs/worlds, as
// the client does, and shows its paint on a 765x503 canvas.
package org.osbot.rs07;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.api.model.NPC;
import org.osbot.rs07.api.model.Player;
import org.osbot.rs07.api.model.RS2Object;
import org.osbot.rs07.api.ui.Skill;
import org.osbot.rs07.script.Script;
import org.osbot.rs07.script.ScriptManifest;

public class Client {

    /** Paints the script once its onStart has returned. */
    static class Canvas extends JPanel {
        final Script script;
        volatile boolean started;

        Canvas(Script script) {
            this.script = script;
            setPreferredSize(new Dimension(765, 503));
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            if (started) {
                script.onPaint((Graphics2D) g);
            }
        }
    }

    /** Creates the script, hands it the canvas and loads the world file into its API. */
    public static Script load(String scriptClass, String worldFile) throws Exception {
        Script s = (Script) Class.forName(scriptClass).getDeclaredConstructor().newInstance();
        s.bot = new Bot(new Canvas(s));
        for (String line : Files.readAllLines(Path.of(worldFile))) {
            String[] t = line.replaceAll("#.*", "").trim().split("\\s+");
            switch (t[0]) {
                case "player":
                    Player p = s.myPlayer();
                    p.x = i(t[1]);
                    p.y = i(t[2]);
                    p.z = i(t[3]);
                    p.health = i(t[4]);
                    List<String> flags = Arrays.asList(t);
                    p.moving = flags.contains("moving");
                    p.animating = flags.contains("animating");
                    p.underAttack = flags.contains("underattack");
                    break;
                case "inventory":
                    s.inventory.add(new GroundItem(s, name(t, 2), 0, 0, 0, i(t[1])));
                    break;
                case "equipment":
                    s.inventory.equipment.add(new GroundItem(s, name(t, 2), 0, 0, 0, i(t[1])));
                    break;
                case "bank":
                    s.bank.add(new GroundItem(s, name(t, 2), 0, 0, 0, i(t[1])));
                    break;
                case "ground":
                    s.groundItems.all.add(new GroundItem(s, name(t, 5), i(t[1]), i(t[2]), i(t[3]), i(t[4])));
                    break;
                case "npc":
                    NPC n = new NPC(s, name(t, 6), i(t[1]), i(t[2]), i(t[3]));
                    n.health = i(t[4]);
                    n.underAttack = t[5].equals("1");
                    s.npcs.all.add(n);
                    break;
                case "object":
                    short[] colours = null;
                    if (!t[4].equals("-")) {
                        String[] c = t[4].split(",");
                        colours = new short[c.length];
                        for (int k = 0; k < c.length; k++) {
                            colours[k] = Short.parseShort(c[k]);
                        }
                    }
                    List<String> actions = new ArrayList<>(t[5].equals("-") ? List.of() : Arrays.asList(t[5].split(",")));
                    s.objects.all.add(new RS2Object(s, name(t, 6), i(t[1]), i(t[2]), i(t[3]), colours, actions));
                    break;
                case "skill":
                    s.skills.levels.put(Skill.valueOf(t[1]), i(t[2]));
                    s.skills.experience.put(Skill.valueOf(t[1]), i(t[3]));
                    break;
            }
        }
        return s;
    }

    private static int i(String number) {
        return Integer.parseInt(number);
    }

    private static String name(String[] t, int from) {
        return String.join(" ", Arrays.copyOfRange(t, from, t.length));
    }

    /** Runs onStart; from then on the canvas paints the script. */
    public static void start(Script s) throws InterruptedException {
        s.onStart();
        ((Canvas) s.bot.getCanvas()).started = true;
    }

    /** Starts the script, then loops it, sleeping what onLoop returns, until interrupted. */
    public static void run(Script s) {
        try {
            start(s);
            while (true) {
                Script.sleep(s.onLoop());
            }
        } catch (InterruptedException stopped) {
        }
    }

    /** Arguments: the script's class name and a world file. */
    public static void main(String[] args) throws Exception {
        Script s = load(args[0], args[1]);
        ScriptManifest m = s.getClass().getAnnotation(ScriptManifest.class);
        Thread loop = new Thread(() -> run(s));
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(m.name() + " " + m.version());
            frame.add(s.bot.getCanvas());
            frame.pack();
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    loop.interrupt();
                    s.onExit();
                    System.exit(0);
                }
            });
            new Timer(100, e -> s.bot.getCanvas().repaint()).start();
            frame.setVisible(true);
        });
        loop.start();
    }
}
