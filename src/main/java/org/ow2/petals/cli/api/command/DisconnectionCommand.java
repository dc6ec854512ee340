/*
 * Extends Command with closing the shell's connection and querying whether one is open; both may
 * raise DisconnectionErrorException.
 */
package org.ow2.petals.cli.api.command;

import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.command.exception.DisconnectionErrorException;

/**
 * The command closing the connection of the shell. A shell holds only one.
 */
public interface DisconnectionCommand extends Command {

    void disconnect() throws DisconnectionErrorException, CommandException;

    boolean isConnected() throws DisconnectionErrorException;
}
