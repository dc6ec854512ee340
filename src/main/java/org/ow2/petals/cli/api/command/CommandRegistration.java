/*
 * Finds Command implementations through ServiceLoader and hands each to the shell. Connection and
 * disconnection commands go to their own registration methods, so the shell can hold them apart
 * from ordinary commands.
 */
package org.ow2.petals.cli.api.command;

import java.util.ServiceLoader;

import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.cli.api.shell.exception.ShellException;

/**
 * Registers into a shell the commands declared as Java services of {@link Command}.
 */
public class CommandRegistration {

    /**
     * Registers every command declared as a service. A command refused by the shell is reported on
     * the standard error and the registration goes on with the next one.
     */
    public static void registers(final Shell shell) {
        for (final Command command : ServiceLoader.load(Command.class)) {
            command.setShell(shell);
            try {
                // The order of the checks matters: a class implementing both ConnectionCommand and
                // DisconnectionCommand is registered only as a connection command.
                if (command instanceof ConnectionCommand) {
                    shell.registersConnectionCommand((ConnectionCommand) command);
                } else if (command instanceof DisconnectionCommand) {
                    shell.registersDisconnectionCommand((DisconnectionCommand) command);
                } else {
                    shell.registersCommand(command);
                }
            } catch (final ShellException e) {
                System.err.println("Command '" + command.getName() + "' not registered: " + e.getMessage());
            }
        }
    }
}
