/*
 * Checked base exception of the shell; its only constructor takes a message.
 */
package org.ow2.petals.cli.api.shell.exception;

/**
 * Error of the shell.
 */
public class ShellException extends Exception {

    private static final long serialVersionUID = 1L;

    public ShellException(final String message) {
        super(message);
    }
}
