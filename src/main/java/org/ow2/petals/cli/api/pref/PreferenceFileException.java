/*
 * Checked exception, outside CommandException, thrown while parsing connection parameters.
 */
package org.ow2.petals.cli.api.pref;

/**
 * Error about the preference file.
 */
public class PreferenceFileException extends Exception {

    private static final long serialVersionUID = 1L;
}
