package org.ow2.petals.cli.api.command;

import java.util.Map;

import jline.console.completer.Completer;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.command.exception.ConnectionErrorException;
import org.ow2.petals.cli.api.connection.AuthenticatedConnectionParameters;
import org.ow2.petals.cli.api.connection.ConnectionParameters;
import org.ow2.petals.cli.api.connection.exception.InvalidConnectionParameterException;
import org.ow2.petals.cli.api.pref.PreferenceFileException;
import org.ow2.petals.cli.api.shell.Shell;

/**
 * An implementation of the connection command pattern designed to be used by tests.
 * 
 */
public class NullConnectionCommand implements ConnectionCommand {

    /**
     * CommandRegistrationTestCase expects this literal as the name of the connection command
     * already registered, so both must change together.
     */
    public static final String NAME = "a-connect-command";

    /**
     * As in NullCommand, every accessor returns null, including the options and the completers.
     */
    @Override
    public Options getOptions() {
        // Nothing to do
        return null;
    }

    @Override
    public void resetOptions() {
        // Nothing to do
    }

    @Override
    public String getOptionsDescription() {
        // Nothing to do
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getUsage() {
        // Nothing to do
        return null;
    }

    @Override
    public String getDescription() {
        // Nothing to do
        return null;
    }

    @Override
    public Completer getDefaultCompleter() {
        // Nothing to do
        return null;
    }

    @Override
    public Map<String, Completer> getOptionCompleters() {
        // Nothing to do
        return null;

    }

    @Override
    public Shell getShell() {
        // Nothing to do
        return null;
    }

    /**
     * The shell is not stored, so getShell still returns null afterwards.
     */
    @Override
    public void setShell(Shell shell) {
        // Nothing to do
    }

    @Override
    public void execute(String... args) throws CommandException {
        // Nothing to do
    }

    /**
     * Returns false for any command line. The argument is never read, so null is accepted.
     */
    @Override
    public boolean isConnectionRequired(CommandLine cli) {
        // Nothing to do
        return false;
    }

    /**
     * Returns null instead of authenticated parameters, whatever the input and the yes flag, so
     * callers must allow for a null result.
     */
    @Override
    public AuthenticatedConnectionParameters connect(ConnectionParameters connectionParameters,
            boolean isYesFlagEnabledAtCmdLevel) throws ConnectionErrorException, CommandException {
        // Nothing to do
        return null;
    }

    /**
     * Returns null for any command line, with or without useDefaultConnection, and never throws.
     */
    @Override
    public ConnectionParameters parseConnectionParameters(CommandLine cmd, boolean useDefaultConnection)
            throws CommandException, PreferenceFileException, InvalidConnectionParameterException {
        // Nothing to do
        return null;
    }
}
