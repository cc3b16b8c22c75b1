// Stand-in for the bot client's script API (see README): the banks' areas, at their tiles in the game.
package org.osbot.rs07.api.map.constants;

import org.osbot.rs07.api.map.Area;

public class Banks {
    public static final Area AL_KHARID = new Area(3269, 3161, 3272, 3173);
    public static final Area DRAYNOR = new Area(3092, 3240, 3097, 3246);
    public static final Area EDGEVILLE = new Area(3091, 3488, 3098, 3499);
    public static final Area FALADOR_EAST = new Area(3009, 3353, 3018, 3358);
    public static final Area FALADOR_WEST = new Area(2943, 3368, 2947, 3373);
    public static final Area LUMBRIDGE_UPPER = new Area(3207, 3215, 3210, 3222).setPlane(2);
    public static final Area VARROCK_EAST = new Area(3250, 3419, 3257, 3424);
    public static final Area VARROCK_WEST = new Area(3180, 3433, 3185, 3447);
}
