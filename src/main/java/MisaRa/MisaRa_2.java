package MisaRa;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.api.map.constants.Banks;
import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.script.Script;
import org.osbot.rs07.script.ScriptManifest;

@ScriptManifest(author = "Alex", info = "Misara", name = "Misara", version = 2.02, logo = "")
public class MisaRa_2 extends Script implements ItemListener {

    /**
     * Monitor shared with the GUI. onStart waits on it and the Start button notifies it.
     */
    Object lock = new Object();
    public gui gui = new gui();
    private long timeBegan, timeRan;
    public boolean tinCheckBox = false;
    public boolean clayCheckBox = false;
    public boolean copperCheckBox = false;
    public boolean ironCheckBox = false;
    public boolean coalCheckBox = false;
    public boolean minebtn = false;
    private String status = "";
    /**
     * The bank areas are passed together to web walking when the inventory is full.
     */
    public static Area[] banking = {Banks.AL_KHARID, Banks.DRAYNOR, Banks.FALADOR_EAST, Banks.LUMBRIDGE_UPPER, Banks.VARROCK_EAST, Banks.VARROCK_WEST };

    @Override
    public void onStart() throws InterruptedException {
        log("running");
        gui.run(this);
        // Blocks the script thread until Start is pressed. The option fields are written before
        // the notify on this lock, so the script sees their values once it wakes.
        synchronized(lock) {
            lock.wait();
        }
        // Timing starts only after setup, so the painted run time leaves out the time spent in the
        // GUI.
        timeBegan = System.currentTimeMillis();
    }

    /**
     * A full inventory takes priority. Collecting needs the player standing still inside the
     * chosen site; otherwise the script walks there.
     */
    private State getState() {
        MiningSite mSite = gui.getChosenSite();
        if (inventory.isFull()) {
            return State.FULL;
        }else if(!inventory.isFull() && !myPlayer().isMoving() && mSite.getArea().contains(myPlayer())) {
            return State.COLLECT;
        } else if (!inventory.isFull()) {
            return State.WALK;
        }else {
            return State.WAIT;
        }

    }

    private enum State {
        COLLECT,FULL,WALK,WAIT,;
    }

    @Override
    public int onLoop() throws InterruptedException {
        // Each item is looked up once per loop, so every check below sees the same nearest items.
        GroundItem Clayo = groundItems.closest("Clay");
        GroundItem Tino = groundItems.closest("Tin ore");
        GroundItem Coppero = groundItems.closest("Copper ore");
        GroundItem Irono = groundItems.closest("Iron ore");
        GroundItem Coalo = groundItems.closest("Coal");

        switch (getState()) {
            case COLLECT:
                status = "Looting, or mining.";
                // Each ore is handled in turn. A reachable ground item is taken; otherwise, with
                // mining on and the player idle, the nearest rock showing that ore is mined.
                // Several actions can fire in one loop.
                if(coalCheckBox && Coalo != null && getMap().canReach(Coalo)) {
                    log("Found Coal");
                    Coalo.interact("take");
                }else if(minebtn && coalCheckBox && !myPlayer().isAnimating()) {
                    Rock.COAL.getClosestWithOre(getObjects()).ifPresent(rock -> rock.interact("Mine"));
                }
                if (ironCheckBox && Irono != null && getMap().canReach(Irono)) {
                    Irono.interact("take");
                    log("Found Iron");
                }else if(minebtn && ironCheckBox && !myPlayer().isAnimating()){
                    Rock.IRON.getClosestWithOre(getObjects()).ifPresent(rock -> rock.interact("Mine"));
                }
                if (clayCheckBox && Clayo != null && getMap().canReach(Clayo)) {
                    Clayo.interact("take");
                    log("Found CLay");
                } else if(minebtn && clayCheckBox && !myPlayer().isAnimating()) {
                    Rock.CLAY.getClosestWithOre(getObjects()).ifPresent(rock -> rock.interact("Mine"));
                }
                if (tinCheckBox && Tino != null && getMap().canReach(Tino)) {
                    Tino.interact("take");
                    log("Found Tin");
                } else if(minebtn && tinCheckBox && !myPlayer().isAnimating()) {
                    Rock.TIN.getClosestWithOre(getObjects()).ifPresent(rock -> rock.interact("Mine"));
                }
                if (copperCheckBox && Coppero != null && getMap().canReach(Coppero)) {
                    Coppero.interact("take");
                    log("Found Copper");
                } else if(minebtn && copperCheckBox &&!myPlayer().isAnimating()) {
                    Rock.COPPER.getClosestWithOre(getObjects()).ifPresent(rock -> rock.interact("Mine"));
                }
                sleep(random(100, 200));
                break;
            case FULL:
                log("Inventory is Full");
                // Walks toward the listed bank areas before trying to bank.
                getWalking().webWalk(banking);
                status ="Walking to bank.";
                if (bank.isOpen()) {
                    // The pickaxes are kept so mining can resume after banking.
                    bank.depositAllExcept("Bronze pickaxe", "Iron pickaxe", "Steel pickaxe", "Black pickaxe", "Mithril pickaxe", "Adamant pickaxe", "Rune pickaxe", "Dragon pickaxe");
                } else {
                    objects.closest("Bank booth").interact("Bank");
                }
                break;
            case WALK:
                log("should be walking to mine now");
                MiningSite mSite = gui.getChosenSite();
                status = "Walking to mine.";
                getWalking().webWalk(mSite.getArea());
                break;
            case WAIT:
                log("Case is Wait");
                break;
        }
        // Random delay in milliseconds before the next loop.
        return random(400, 1500);
    }

    @Override
    public void onExit() {
        log("THANKS ROBIN FOR ALL THE HELP");
    }

    public void onPaint(Graphics2D g) {
        GroundItem Clayos = groundItems.closest("Clay");
        GroundItem Tinos = groundItems.closest("Tin ore");
        GroundItem Copperos = groundItems.closest("Copper ore");
        GroundItem Ironos = groundItems.closest("Iron ore");
        GroundItem Coalos = groundItems.closest("Coal");
        MiningSite mSite = gui.getChosenSite();
        // Recomputed every frame from the start time set in onStart.
        timeRan = System.currentTimeMillis() - timeBegan;
        g.setColor(Color.LIGHT_GRAY);
        g.setFont(new Font("Georgia", Font.BOLD, 13));
        g.drawString("Time run: " + formatTime(timeRan), 390, 25);
        g.drawString(status, 300, 210);
        if (copperCheckBox) {
            g.drawString("Looting Copper", 390, 265);
            // The colour changes after the label is drawn, so it applies to this outline and to
            // the next label.
            g.setColor(Color.ORANGE);
            if (Copperos != null) {
                g.draw(Copperos.getModel().getArea(Copperos.getGridX(), Copperos.getGridY(), Copperos.getZ()));
            }
        }
        if (tinCheckBox) {
            g.drawString("Looting Tin", 390, 280);
            g.setColor(Color.white);
            if (Tinos != null) {
                g.draw(Tinos.getModel().getArea(Tinos.getGridX(), Tinos.getGridY(), Tinos.getZ()));
            }
        }
        if (ironCheckBox) {
            g.drawString("Looting Iron", 390, 295);
            g.setColor(Color.LIGHT_GRAY);
            if (Ironos != null) {
                g.draw(Ironos.getModel().getArea(Ironos.getGridX(), Ironos.getGridY(), Ironos.getZ()));
            }
        }
        if (clayCheckBox) {
            g.drawString("Looting Clay", 390, 310);
            g.setColor(Color.PINK);
            if (Clayos != null) {
                g.draw(Clayos.getModel().getArea(Clayos.getGridX(), Clayos.getGridY(), Clayos.getZ()));
            }
        }
        if (coalCheckBox) {
            g.drawString("Looting Coal", 390, 325);
            g.setColor(Color.gray);
            if (Coalos != null) {
                g.draw(Coalos.getModel().getArea(Coalos.getGridX(), Coalos.getGridY(), Coalos.getZ()));
            }
        }

        g.drawString("Current Mine is " + mSite, 260, 250);
        if (minebtn) {
            g.drawString("Mine button on.", 300, 235);
        }
    }
    public String formatTime(final long ms) {
        // For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, printed as
        // 01:01:01:01. 65000 ms prints as 01:05.
        long s = ms / 1000, m = s / 60, h = m / 60, d = h / 24;
        s %= 60;
        m %= 60;
        h %= 24;
        return d > 0 ? String.format("%02d:%02d:%02d:%02d", d, h, m, s) : h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }



    @Override
    public void itemStateChanged(ItemEvent e) {

    }
}
