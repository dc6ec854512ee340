/*
 * ShellException for a second connection command, carrying the given command name in both the
 * message and getCommandName.
 */
package org.ow2.petals.cli.api.shell.exception;

/**
 * A connection command is already registered.
 */
public class ConnectionCommandAlreadyRegisteredException extends ShellException {

    private static final long serialVersionUID = 1L;

    private final String commandName;

    public ConnectionCommandAlreadyRegisteredException(final String commandName) {
        // For example, the name connect gives: The connection command 'connect' is already
        // registered.
        super("The connection command '" + commandName + "' is already registered");
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }
}
