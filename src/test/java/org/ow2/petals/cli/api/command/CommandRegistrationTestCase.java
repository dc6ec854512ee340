/*
 * Tests command registration against a minimal Shell that only tracks registrations.
 * CommandRegistration.registers fills that shell, then the test checks which commands landed in
 * it. It also checks that a second registration run reports the duplicate on the error stream
 * instead of failing, and that the connection and disconnection slots each refuse a second
 * command. The shell keeps three pieces of state shared by its methods: a name-keyed map of every
 * command, plus one connection command and one disconnection command, each also stored in the map.
 * All other Shell methods are no-ops returning null, false or nothing, so only the registration
 * methods and their getters carry behaviour.
 */
package org.ow2.petals.cli.api.command;

import com.github.stefanbirkner.systemlambda.SystemLambda;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import jline.console.completer.Completer;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.parallel.ResourceAccessMode;
import org.junit.jupiter.api.parallel.ResourceLock;
import org.junit.jupiter.api.parallel.ResourceLocks;
import org.ow2.petals.cli.api.command.exception.CommandException;
import org.ow2.petals.cli.api.command.exception.ConnectionErrorException;
import org.ow2.petals.cli.api.command.exception.DisconnectionErrorException;
import org.ow2.petals.cli.api.connection.AuthenticatedConnectionParameters;
import org.ow2.petals.cli.api.connection.ConnectionParameters;
import org.ow2.petals.cli.api.connection.exception.InvalidConnectionParameterException;
import org.ow2.petals.cli.api.pref.PreferenceFileException;
import org.ow2.petals.cli.api.pref.Preferences;
import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.cli.api.shell.ShellExtension;
import org.ow2.petals.cli.api.shell.exception.ConnectionCommandAlreadyRegisteredException;
import org.ow2.petals.cli.api.shell.exception.DisconnectionCommandAlreadyRegisteredException;
import org.ow2.petals.cli.api.shell.exception.DuplicatedCommandException;
import org.ow2.petals.cli.api.shell.exception.ShellException;

public class CommandRegistrationTestCase {

    /**
     * A command name can appear only once in the map, and the connection and disconnection slots
     * can each be filled once.
     */
    private class CommandRegistratorShell implements Shell {

        /**
         * Keyed by getName(); being a HashMap, its iteration order says nothing about registration
         * order.
         */
        private final Map<String, Command> commands = new HashMap<>();

        /**
         * Null until the first registersConnectionCommand call; once set it is never cleared, so
         * any later connection registration is rejected.
         */
        private ConnectionCommand connectionCommand = null;

        /**
         * Same one-shot rule as the connection slot, applied to the disconnection command.
         */
        private DisconnectionCommand disconnectionCommand = null;

        @Override
        public void registersCommand(Command command) throws DuplicatedCommandException, IllegalArgumentException {
            // put stores the command before the check, so on a duplicate the map already holds the
            // newer instance when the exception is raised; registering NullCommand twice leaves
            // the second object under "null" and throws with the name "null". A null command
            // throws NullPointerException at getName.
            if (this.commands.put(command.getName(), command) != null) {
                throw new DuplicatedCommandException(command.getName());
            }
        }

        @Override
        public Map<String, Command> getCommands() {
            return commands;
        }

        @Override
        public void registersConnectionCommand(ConnectionCommand connectionCommand)
                throws ConnectionCommandAlreadyRegisteredException, DuplicatedCommandException,
                IllegalArgumentException {
            // Checked before touching the map, so a rejected second connection command never
            // enters it and the command count stays unchanged.
            if (this.connectionCommand == null) {
                this.connectionCommand = connectionCommand;
                // The slot is filled before this call, so if the name is already in the map, the
                // DuplicatedCommandException leaves the slot set anyway.
                registersCommand(connectionCommand);
            } else {
                // Reports the name of the command already held, not the one being offered; the
                // test relies on this when it expects "a-connect-command".
                throw new ConnectionCommandAlreadyRegisteredException(this.connectionCommand.getName());
            }
        }

        @Override
        public void registersDisconnectionCommand(DisconnectionCommand disconnectionCommand)
                throws DisconnectionCommandAlreadyRegisteredException, DuplicatedCommandException,
                IllegalArgumentException {
            // Mirrors the connection case: the slot is checked first, then filled, then the
            // command is added to the map, with the same outcome on a duplicate name.
            if (this.disconnectionCommand == null) {
                this.disconnectionCommand = disconnectionCommand;
                registersCommand(disconnectionCommand);
            } else {
                // As for connection, the exception carries the already registered name.
                throw new DisconnectionCommandAlreadyRegisteredException(this.disconnectionCommand.getName());
            }
        }

        @Override
        public void exit(final int status) {
            // Nothing to do
        }

        @Override
        public void setExitStatus(int exitStatus) {
            // Nothing to do
        }

        /**
         * Both streams are null, so a caller printing through the shell's streams would hit a
         * NullPointerException; the captured output below can only come from System.out and
         * System.err.
         */
        @Override
        public PrintStream getPrintStream() {
            // Nothing to do
            return null;
        }

        @Override
        public String interpolate(String text) {
            // Nothing to do
            return null;
        }

        @Override
        public PrintStream getErrorStream() {
            // Nothing to do
            return null;
        }

        @Override
        public String askQuestion(String question, boolean isReplyPassword) throws ShellException {
            // Nothing to do
            return null;
        }

        @Override
        public boolean confirms(String message) throws ShellException {
            // Nothing to do
            return false;
        }

        @Override
        public boolean isInteractive() {
            // Nothing to do
            return false;
        }

        @Override
        public void setPrompt(String prompt) {
            // Nothing to do
        }

        @Override
        public boolean isDebugModeEnable() {
            // Nothing to do
            return false;
        }

        @Override
        public void setConnectionParameters(ConnectionParameters connectionParameters) {
            // Nothing to do
        }

        @Override
        public ConnectionParameters getConnectionParameters() {
            // Nothing to do
            return null;
        }

        @Override
        public boolean isAsynchronousCommandInProgress() {
            // Nothing to do
            return false;
        }

        @Override
        public void addAsynchronousCommand() {
            // Nothing to do
        }

        @Override
        public void removeAsynchronousCommand() {
            // Nothing to do
        }

        /**
         * These two getters expose the slots filled by the register methods; both return null
         * before any registration.
         */
        @Override
        public ConnectionCommand getConnectionCommand() {
            return connectionCommand;
        }

        @Override
        public DisconnectionCommand getDisconnectionCommand() {
            return disconnectionCommand;
        }

        @Override
        public ShellExtension[] getExtensions() {
            // Nothing to do
            return null;
        }

        @Override
        public void setDefaultPrompt() {
            // Nothing to do
        }

        @Override
        public Preferences getPreferences() {
            // Nothing to do
            return null;
        }

        @Override
        public void onConnectionEstablished() {
            // Nothing to do
        }

        @Override
        public void onDisconnection() {
            // Nothing to do
        }

        @Override
        public boolean isConnectionEstablished() {
            // Nothing to do
            return false;
        }
    }
    /**
     * The SystemLambda calls below swap the global System.out and System.err, so these locks stop
     * JUnit from running other tests that use those streams in parallel.
     */
    @Test
    @ResourceLocks(value = { //
            @ResourceLock(value = "java.lang.System.out", mode = ResourceAccessMode.READ_WRITE), //
            @ResourceLock(value = "java.lang.System.err", mode = ResourceAccessMode.READ_WRITE) //
    })
    public void testRegisterCommands() throws Exception {

        // A fresh shell for this test, so the map and both slots start empty.
        CommandRegistratorShell crs = new CommandRegistratorShell();
        // First run on an empty shell; any exception thrown here fails the test, since the method
        // declares throws Exception.
        CommandRegistration.registers(crs);

        final Command nullCommand = new NullCommand();
        final Map<String, Command> commands = crs.getCommands();
        // Three entries are expected: the null command plus the connection and disconnection
        // commands. The checks at the end confirm those two are "a-connect-command" and
        // "a-disconnect-command", held in the slots, and each slot holder is also put in the map.
        Assertions.assertEquals(3, commands.size(), "Too much commands registered");
        // Looks the command up by its own name, so a missing entry would raise a
        // NullPointerException instead of this assertion message.
        Assertions.assertEquals(nullCommand.getName(), commands.get(nullCommand.getName()).getName(),
                "Unexpected registered command");

        // Captures System.err as text with line endings normalized to \n. The second registration
        // must not throw out of the lambda, so the duplicate has to be reported on the error
        // stream for the test to pass.
        String err = SystemLambda.tapSystemErrNormalized(() -> {
            // Also fails the test if anything is printed to System.out during the second run.
            SystemLambda.assertNothingWrittenToSystemOut(() -> {
                // Second attempt to register all the commands
                CommandRegistration.registers(crs);
            });
        });
        // The quotes make the check stricter than a plain substring: "null" alone could match
        // unrelated text, while "'null'" must be the quoted command name.
        Assertions.assertTrue(err.contains("'" + nullCommand.getName() + "'"),
                "The command name is not included in the error message.");

        try {
            // An anonymous connection command with a new name, so only the one-slot rule, not a
            // name clash, can reject it; every other method is a no-op.
            ConnectionCommand anotherConnectionCommand = new ConnectionCommand() {

                @Override
                public void setShell(Shell shell) {
                    // Nothing to do
                }

                @Override
                public void resetOptions() {
                    // Nothing to do
                }

                @Override
                public boolean isConnectionRequired(CommandLine cli) {
                    // Nothing to do
                    return false;
                }

                @Override
                public String getUsage() {
                    // Nothing to do
                    return null;
                }

                @Override
                public Shell getShell() {
                    // Nothing to do
                    return null;
                }

                @Override
                public String getOptionsDescription() {
                    // Nothing to do
                    return null;
                }

                @Override
                public Options getOptions() {
                    // Nothing to do
                    return null;
                }

                @Override
                public Map<String, Completer> getOptionCompleters() {
                    // Nothing to do
                    return null;
                }

                @Override
                public String getName() {
                    // Differs from "a-connect-command", which keeps DuplicatedCommandException out
                    // of this scenario.
                    return "another-connection-command";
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
                public void execute(String... args) throws CommandException {
                    // Nothing to do
                }

                @Override
                public AuthenticatedConnectionParameters connect(ConnectionParameters connectionParameters,
                        boolean isYesFlagEnabledAtCmdLevel) throws ConnectionErrorException, CommandException {
                    // Nothing to do
                    return null;
                }

                @Override
                public ConnectionParameters parseConnectionParameters(CommandLine cmd, boolean useDefaultConnection)
                        throws CommandException, PreferenceFileException, InvalidConnectionParameterException {
                    // Nothing to do
                    return null;
                }
            };
            // Must throw, because the first registers call already filled the connection slot.
            crs.registersConnectionCommand(anotherConnectionCommand);
            // Reached only if no exception was thrown.
            Assertions.fail("Another connection command registration succeeds !");
        } catch (ConnectionCommandAlreadyRegisteredException e) {
            // The exception names the command already in the slot, taken from the shell's field in
            // its else branch.
            Assertions.assertEquals("a-connect-command", e.getCommandName());
        }

        try {
            // The same scenario for the disconnection slot, using an otherwise inert command.
            DisconnectionCommand anotherDisconnectionCommand = new DisconnectionCommand() {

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
                    // Distinct from "a-disconnect-command", so the rejection can only come from
                    // the filled slot.
                    return "another-disconnection-command";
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

                @Override
                public void disconnect() throws DisconnectionErrorException, CommandException {
                    // Nothing to do
                }

                @Override
                public boolean isConnected() throws DisconnectionErrorException {
                    // Nothing to do
                    return false;
                }
            };
            // Throws because the disconnection slot is already set; the slot check runs first, so
            // the map keeps its three entries.
            crs.registersDisconnectionCommand(anotherDisconnectionCommand);
            Assertions.fail("Another disconnection command registration succeeds !");
        } catch (DisconnectionCommandAlreadyRegisteredException e) {
            // Expects the held command's name, not "another-disconnection-command".
            Assertions.assertEquals("a-disconnect-command", e.getCommandName());
        }

    }
}
