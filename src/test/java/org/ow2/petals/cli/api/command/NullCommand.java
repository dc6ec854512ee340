package org.ow2.petals.cli.api.command;

import java.util.Map;

import jline.console.completer.Completer;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.shell.Shell;

/**
 * An implementation of the command pattern designed to be used by tests.
 * 
 */
public class NullCommand implements Command {

    /**
     * AbstractCommandTest compares getName() with the literal "null", and the registration test
     * uses it as a map key, so changing it means updating those tests.
     */
    public static final String NAME = "null";

    /**
     * Every method here does nothing and returns null or false. Callers must not dereference
     * getOptions, getShell or the completers.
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
     * The shell is discarded, so getShell stays null after this call.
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
}
