package org.ow2.petals.cli.api.pref;

/**
 * Preferences of the shell.
 */
public class Preferences {
}
