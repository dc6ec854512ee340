/*
 * ShellException for a second disconnection command, carrying the given command name in both the
 * message and getCommandName.
 */
package org.ow2.petals.cli.api.shell.exception;

/**
 * A disconnection command is already registered.
 */
public class DisconnectionCommandAlreadyRegisteredException extends ShellException {

    private static final long serialVersionUID = 1L;

    private final String commandName;

    public DisconnectionCommandAlreadyRegisteredException(final String commandName) {
        // For example, the name disconnect gives: The disconnection command 'disconnect' is
        // already registered.
        super("The disconnection command '" + commandName + "' is already registered");
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }
}
