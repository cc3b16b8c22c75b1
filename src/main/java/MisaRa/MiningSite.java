package MisaRa;

import org.osbot.rs07.api.map.Area;

/**
 * Each site is the area the script walks to, and it must stand inside that area before it loots or
 * mines.
 */
public enum MiningSite {

    LUMBYEAST(new Area(3232, 3143, 3221, 3149)),
    LUMBYWEST(new Area(3143, 3143, 3150, 3154)),
    VARROCKEAST(new Area(3279,3359,3290,3371)),
    VARROCKWEST(new Area(3185,3380,3171,3364)),
    RIMMINGTON(new Area(2964,3250,2988,3232)),
    MININGGUILD(new Area(3018, 9733, 3053, 9748));

    private Area area;
    MiningSite(Area encompassingArea) {
        this.area = encompassingArea;
    }

    public Area getArea() { return area; }

    @Override
    public String toString() {
        // The constant names have no underscores, so a site such as MININGGUILD displays
        // unchanged.
        String mine = super.toString().replaceAll("_", " ");
        return Character.toUpperCase(mine.charAt(0)) + mine.substring(1, mine.length());
    }
}
