/*
 * Tracks click-toggled display flags for an on-screen overlay. Each click is tested against fixed
 * rectangles in the listening component's coordinates and flips public booleans that other code
 * can read. The stats and items panels exclude each other, the box toggles react only while their
 * panel is open, and only clicks are handled.
 */
package warriors;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Mouse implements MouseListener {

    public boolean showStats;
    public boolean showItems;
    public boolean hideall;

    public boolean clickarrowbox;
    public boolean clickkebabbox;
    public boolean clickcoinbox;
    public boolean clickwbox;

    @Override
    public void mouseClicked(MouseEvent e) {
        Point p = e.getPoint(); //Where the click was made

        //X, Y, W, H
        Rectangle warriorbox = new Rectangle(12, 358, 42, 100);

        Rectangle arrowbox = new Rectangle(401, 367, 45, 25);
        Rectangle kebabbox = new Rectangle(181, 353, 78, 65);
        Rectangle coinbox = new Rectangle(453, 368, 40, 26);

        Rectangle stats = new Rectangle(474, 423, 32, 32);
        Rectangle items = new Rectangle(436, 423, 32, 32);
        Rectangle all = new Rectangle(402, 480, 113, 23);

        // Opening stats first closes items, so at most one panel flag is true; with items shown, a
        // click at (480, 430) leaves showItems false and showStats true.
        if (stats.contains(p)) {
            if(showItems) {
                showItems=false;
            }
            showStats = !showStats;
        }
        if (items.contains(p)) {
            if(showStats) {
                showStats=false;
            }
            showItems = !showItems;
        }
        // Checked after the panel toggles, so it sees the updated showItems; these boxes don't
        // overlap the tab rectangles, so one click cannot both open the panel and toggle a box.
        if (arrowbox.contains(p) && showItems) {
            clickarrowbox = !clickarrowbox;
        }
        if (kebabbox.contains(p) && showItems) {
            clickkebabbox = !clickkebabbox;
        }

        if (coinbox.contains(p) && showItems) {
            clickcoinbox = !clickcoinbox;
        }

        if (warriorbox.contains(p) && showStats) {
            clickwbox = !clickwbox;
        }

        // Closes both panels but leaves every click flag as it was.
        if(all.contains(p)) {
            if(showStats) {
                showStats = false;
            }
            if(showItems) {
                showItems = false;
            }
        }

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }
}
