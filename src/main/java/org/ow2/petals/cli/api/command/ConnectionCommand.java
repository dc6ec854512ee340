/*
 * Extends Command with the two steps of opening the shell's connection: turning a parsed command
 * line into ConnectionParameters, then connecting with them to get
 * AuthenticatedConnectionParameters back.
 */
package org.ow2.petals.cli.api.command;

import org.apache.commons.cli.CommandLine;
import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.command.exception.ConnectionErrorException;
import org.ow2.petals.cli.api.connection.AuthenticatedConnectionParameters;
import org.ow2.petals.cli.api.connection.ConnectionParameters;
import org.ow2.petals.cli.api.connection.exception.InvalidConnectionParameterException;
import org.ow2.petals.cli.api.pref.PreferenceFileException;

/**
 * The command opening the connection of the shell. A shell holds only one.
 */
public interface ConnectionCommand extends Command {

    AuthenticatedConnectionParameters connect(ConnectionParameters connectionParameters,
            boolean isYesFlagEnabledAtCmdLevel) throws ConnectionErrorException, CommandException;

    /**
     * Besides CommandException, parsing can fail on the preference file or on an invalid
     * parameter, each with its own checked exception outside the command hierarchy.
     */
    ConnectionParameters parseConnectionParameters(CommandLine cmd, boolean useDefaultConnection)
            throws CommandException, PreferenceFileException, InvalidConnectionParameterException;
}
