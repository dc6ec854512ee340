/*
 * Raised while disconnecting or checking the connection; callers catching CommandException receive
 * it.
 */
package org.ow2.petals.cli.api.command.exception;

/**
 * Error while disconnecting.
 */
public class DisconnectionErrorException extends CommandException {

    private static final long serialVersionUID = 1L;
}
