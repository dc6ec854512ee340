/*
 * Raised by ConnectionCommand.connect; callers catching CommandException receive it too.
 */
package org.ow2.petals.cli.api.command.exception;

/**
 * Error while connecting.
 */
public class ConnectionErrorException extends CommandException {

    private static final long serialVersionUID = 1L;
}
