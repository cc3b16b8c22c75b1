// Stand-in for the bot client's script API (see README): the chatbox is never visible.
package org.osbot.rs07.api;

public class Chatbox {
    public boolean isVisible() {
        return false;
    }
}
