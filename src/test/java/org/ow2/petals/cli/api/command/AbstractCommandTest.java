/*
 * Checks that NullCommand reports the fixed name "null" through getName, and that it is not null.
 */
package org.ow2.petals.cli.api.command;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class AbstractCommandTest {

    @Test
    public void testGetName() {
        String name = new NullCommand().getName();
        Assertions.assertNotNull(name);
        Assertions.assertEquals("null", name);
    }
}
