package org.ow2.petals.cli.api.connection;

/**
 * Parameters of an established, authenticated connection.
 */
public class AuthenticatedConnectionParameters extends ConnectionParameters {
}
