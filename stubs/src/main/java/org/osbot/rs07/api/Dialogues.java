// Stand-in for the bot client's script API (see README): no dialogue is ever pending.
package org.osbot.rs07.api;

public class Dialogues {
    public boolean isPendingOption() {
        return false;
    }

    public boolean isPendingContinuation() {
        return false;
    }

    public boolean completeDialogue(String... options) {
        return false;
    }

    public boolean clickContinue() {
        return false;
    }
}
