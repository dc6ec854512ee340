/*
 * ShellException for a command name already registered, keeping that name for getCommandName as
 * well as in the message.
 */
package org.ow2.petals.cli.api.shell.exception;

/**
 * A command with the same name is already registered.
 */
public class DuplicatedCommandException extends ShellException {

    private static final long serialVersionUID = 1L;

    private final String commandName;

    public DuplicatedCommandException(final String commandName) {
        // For example, the name help gives: A command named 'help' is already registered.
        super("A command named '" + commandName + "' is already registered");
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }
}
