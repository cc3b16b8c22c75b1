package MisaRa;

import java.util.Optional;

import org.osbot.rs07.api.Objects;
import org.osbot.rs07.api.model.Entity;

public enum Rock {
    CLAY(6705),
    COPPER(4645),
    TIN(53),
    IRON(2576),
    SILVER(74),
    COAL(10508),
    GOLD(8885),
    MITHRIL(-22239),
    ADAMANTITE(21662),
    RUNITE(-31437);

    /**
     * Matched against an object's modified model colours. Every constant fits in a short, so the
     * cast leaves it unchanged.
     */
    private final short COLOUR;

    Rock(int colour) {
        this.COLOUR = (short) colour;
    }

    /**
     * Finds the nearest object whose definition lists this colour. The result is empty when
     * nothing matches; objects with no modified colours never match.
     */
    public Optional<Entity> getClosestWithOre(Objects objects) {
        return Optional.ofNullable(objects.closest(given -> {
            short[] colours = given.getDefinition().getModifiedModelColors();
            if (colours != null) {
                for (short c : colours) {
                    if (c == COLOUR) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }));
    }
}
