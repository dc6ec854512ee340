/*
 * Checked exception, outside CommandException, thrown while parsing connection parameters.
 */
package org.ow2.petals.cli.api.connection.exception;

/**
 * A connection parameter is invalid.
 */
public class InvalidConnectionParameterException extends Exception {

    private static final long serialVersionUID = 1L;
}
