/*
 * Declares the shell side of the command API: registering ordinary commands plus one connection
 * and one disconnection command, output and error streams, questions and confirmations, exit
 * status, prompt, connection parameters and state, asynchronous commands in progress, extensions
 * and preferences. Commands reach these services through the Shell set on them before
 * registration.
 */
package org.ow2.petals.cli.api.shell;

import java.io.PrintStream;
import java.util.Map;

import org.ow2.petals.cli.api.command.Command;
import org.ow2.petals.cli.api.command.ConnectionCommand;
import org.ow2.petals.cli.api.command.DisconnectionCommand;
import org.ow2.petals.cli.api.connection.ConnectionParameters;
import org.ow2.petals.cli.api.pref.Preferences;
import org.ow2.petals.cli.api.shell.exception.ConnectionCommandAlreadyRegisteredException;
import org.ow2.petals.cli.api.shell.exception.DisconnectionCommandAlreadyRegisteredException;
import org.ow2.petals.cli.api.shell.exception.DuplicatedCommandException;
import org.ow2.petals.cli.api.shell.exception.ShellException;

/**
 * The contract of a shell program, into which the commands are registered.
 */
public interface Shell {

    /**
     * Checked failures are ShellException subtypes, which CommandRegistration catches and reports;
     * IllegalArgumentException is unchecked and is not caught there.
     */
    void registersCommand(Command command) throws DuplicatedCommandException, IllegalArgumentException;

    /**
     * @return the registered commands, keyed by name
     */
    Map<String, Command> getCommands();

    /**
     * Besides the duplicate-name check, a second connection command is refused with
     * ConnectionCommandAlreadyRegisteredException.
     */
    void registersConnectionCommand(ConnectionCommand connectionCommand)
            throws ConnectionCommandAlreadyRegisteredException, DuplicatedCommandException,
            IllegalArgumentException;

    /**
     * Same rules as registersConnectionCommand, with
     * DisconnectionCommandAlreadyRegisteredException for a second disconnection command.
     */
    void registersDisconnectionCommand(DisconnectionCommand disconnectionCommand)
            throws DisconnectionCommandAlreadyRegisteredException, DuplicatedCommandException,
            IllegalArgumentException;

    void exit(int status);

    void setExitStatus(int exitStatus);

    PrintStream getPrintStream();

    String interpolate(String text);

    PrintStream getErrorStream();

    String askQuestion(String question, boolean isReplyPassword) throws ShellException;

    boolean confirms(String message) throws ShellException;

    boolean isInteractive();

    void setPrompt(String prompt);

    boolean isDebugModeEnable();

    void setConnectionParameters(ConnectionParameters connectionParameters);

    ConnectionParameters getConnectionParameters();

    boolean isAsynchronousCommandInProgress();

    void addAsynchronousCommand();

    void removeAsynchronousCommand();

    ConnectionCommand getConnectionCommand();

    DisconnectionCommand getDisconnectionCommand();

    ShellExtension[] getExtensions();

    void setDefaultPrompt();

    Preferences getPreferences();

    void onConnectionEstablished();

    void onDisconnection();

    boolean isConnectionEstablished();
}
