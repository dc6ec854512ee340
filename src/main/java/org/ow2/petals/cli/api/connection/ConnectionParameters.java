package org.ow2.petals.cli.api.connection;

/**
 * Parameters of a connection of the shell.
 */
public class ConnectionParameters {
}
