package org.ow2.petals.cli.api.command;

import java.util.Map;

import jline.console.completer.Completer;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.command.exception.DisconnectionErrorException;
import org.ow2.petals.cli.api.shell.Shell;

/**
 * An implementation of the disconnection command pattern designed to be used by tests.
 * 
 */
public class NullDisconnectionCommand implements DisconnectionCommand {

    /**
     * CommandRegistrationTestCase expects this literal as the name of the disconnection command
     * already registered, so change both together.
     */
    public static final String NAME = "a-disconnect-command";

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
     * The shell is discarded, so getShell keeps returning null.
     */
    @Override
    public void setShell(Shell shell) {
        // Nothing to do
    }

    @Override
    public void execute(String... args) throws CommandException {
        // Nothing to do
    }

    @Override
    public boolean isConnectionRequired(CommandLine cli) {
        // Nothing to do
        return false;
    }

    /**
     * Does nothing and never throws, so it can be called any number of times.
     */
    @Override
    public void disconnect() throws DisconnectionErrorException, CommandException {
        // Nothing to do
    }

    /**
     * Always reports not connected, because no connection state is kept.
     */
    @Override
    public boolean isConnected() throws DisconnectionErrorException {
        // Nothing to do
        return false;
    }
}
