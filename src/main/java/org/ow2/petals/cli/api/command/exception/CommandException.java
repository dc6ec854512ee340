/*
 * Checked base exception for command failures, parent of the connection and disconnection errors.
 */
package org.ow2.petals.cli.api.command.exception;

/**
 * Error of a command.
 */
public class CommandException extends Exception {

    private static final long serialVersionUID = 1L;
}
