/*
 * Paints an experience bar for one skill onto a Graphics supplied at construction, using the
 * script's skill and experience-tracker APIs. The XP table maps each level to the experience at
 * which it starts. The three getters derive progress within the current level from that table.
 * draw turns this into a filled width, a remainder, an optional frame and a centred text label.
 */
package warriors;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import org.osbot.rs07.api.ui.Skill;
import org.osbot.rs07.script.Script;

public class ProgressBar {
    Script s;
    Graphics g;

    String name;
    Skill skill;
    boolean frame;
    int x, y, width, height;
    Color left = new Color(0, 0, 0, 150);
    Color right = new Color(0, 0, 0, 25);
    Font font;

    /**
     * Index L-1 holds the total experience needed to reach level L, so XP[0] is level 1 and XP[1]
     * = 83 is level 2; the last entry is the cap used as the level-99 target.
     */
    int[] XP = {0, 83, 174, 276, 388, 512, 650, 801, 969, 1154, 1358, 1584, 1833, 2107, 2411, 2746, 3115, 3523, 3973,
            4470, 5018, 5624, 6291, 7028, 7842, 8740, 9730, 10824, 12031, 13363, 14833, 16456, 18247, 20224, 22406,
            24815, 27473, 30408, 33648, 37224, 41171, 45529, 50339, 55649, 61512, 67983, 75127, 83014, 91721, 101333,
            111945, 123660, 136594, 150872, 166636, 184040, 203254, 224466, 247886, 273742, 302288, 333804, 368599,
            407015, 449428, 496254, 547953, 605032, 668051, 737627, 814445, 899257, 992895, 1096278, 1210421, 1336443,
            1475581, 1629200, 1798808, 1986068, 2192818, 2421087, 2673114, 2951373, 3258594, 3597792, 3972294, 4385776,
            4842295, 5346332, 5902831, 6517253, 7195629, 7944614, 8771558, 9684577, 10692629, 11805606, 13034431, 200000000};

    public ProgressBar(Script s, Graphics g, String name, Skill skill, boolean frame, int left, int right, Font font, int x, int y, int width, int height) {
        this.s = s;
        this.g = g;
        this.name = name;
        this.skill = skill;
        this.frame = frame;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // The int arguments are alpha values for black, so they must lie in 0 to 255 or Color
        // throws; they replace the field defaults.
        this.left = new Color(0, 0, 0, left);
        this.right = new Color(0, 0, 0, right);
        this.font = font;
    }

    public int getCurrentExperience() {
        // Experience earned since the current level began; for example, level 2 with 100
        // experience gives 100 - 83 = 17, and getTargetExperience gives 174 - 83 = 91.
        return s.getSkills().getExperience(skill) - XP[s.getSkills().getStatic(skill) - 1];
    }

    public int getTargetExperience() {
        return XP[s.getSkills().getStatic(skill)] - XP[s.getSkills().getStatic(skill) - 1];
    }

    public int getRemainingExperience() {
        return XP[s.getSkills().getStatic(skill)] - s.getSkills().getExperience(skill);
    }

    public int getPercentage(int x, int y) {
        // Widened to long because x * 100 overflows int once x passes about 21 million, which high
        // levels reach; 17 * 100 / 91 gives 18.
        return (int) ((long) x * 100 / y);
    }

    public int getWidth(int x, int y) {
        // Scales a percentage to pixels; 18 percent of a 200-pixel bar is 36.
        return (x * y) / 100;
    }

    public void draw() {
        //left-colored bar
        g.setColor(left);
        // Draws on the Graphics given at construction. The filled part is rounded, and the
        // remainder is a plain rectangle starting where it ends.
        g.fillRoundRect(this.x, this.y, getWidth(getPercentage(getCurrentExperience(), getTargetExperience()), this.width), this.height, 5, 5);

        //right-colored bar
        g.setColor(right);
        // The unfilled part starts where the filled width ends and takes the rest, so together
        // they span exactly width; at 36 of 200, it is 164 pixels starting at x + 36.
        g.fillRect(x + getWidth(getPercentage(getCurrentExperience(), getTargetExperience()), width), y, width - getWidth(getPercentage(getCurrentExperience(), getTargetExperience()), width), height);

        //surrounding frame of bar
        if (frame) {
            g.setColor(Color.BLACK);
            g.drawRoundRect(x, y, width, height, 5, 5);
        }

        //center the string
        g.setColor(Color.white);
        g.setFont(font);
        String name = this.name + s.getExperienceTracker().getGainedXP(skill) + "  (" + s.getExperienceTracker().getGainedXPPerHour(skill) + ")" + " (" + s.getSkills().getStatic(skill) + ")";
        FontMetrics fm = g.getFontMetrics(font);
        java.awt.geom.Rectangle2D rect = fm.getStringBounds(name, g);
        int textHeight = (int) rect.getHeight();
        int textWidth = (int) rect.getWidth();
        // Centres the label horizontally, so a 120-pixel label in a 200-pixel bar starts 40 pixels
        // in; yText adds the ascent because drawString takes the baseline, not the top.
        int xText = (this.width - textWidth) / 2;
        int yText = (this.height - textHeight) / 2 + fm.getAscent();
        g.drawString(name, this.x + xText, this.y + yText);
    }
}
