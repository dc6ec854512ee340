org.ow2.petals.cli.api.command.NullCommand
org.ow2.petals.cli.api.command.NullConnectionCommand
org.ow2.petals.cli.api.command.NullDisconnectionCommand
