// Stand-in for the bot client's script API (see README): the manifest a script carries.
package org.osbot.rs07.script;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptManifest {
    String author();
    String info();
    String name();
    double version();
    String logo();
}
