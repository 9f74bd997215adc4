/*
 * Assertions shared by the helper tests. printed swaps System.out for a buffer, runs the action,
 * always restores the stream, and returns the output trimmed. The other two assert that a clock
 * check prints one of three fixed lines, and that a failure helper throws a RuntimeException
 * wrapping a plain Exception whose message is Failed.
 */
package com.velvinex.xfxy.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.function.ThrowingRunnable;

/** Checks shared by the tests of the greeting, clock and failure helpers. */
public final class ProbeChecks {

    private ProbeChecks() {
    }

    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so println output reaches the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps later output off the buffer even when the action throws.
            System.setOut(out);
        }
        // Trimming drops the line separator, so output printed as Hello plus a newline compares
        // equal to Hello.
        return buffer.toString().trim();
    }

    public static void assertPrintsAClockLine(Runnable clockCheck) {
        assertTrue(List.of("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
                .contains(printed(clockCheck)));
    }

    public static void assertWrapsFailed(ThrowingRunnable failureHelper) {
        RuntimeException failure = assertThrows(RuntimeException.class, failureHelper);
        // assertSame on the class means a subclass of Exception as the cause fails the check.
        assertSame(Exception.class, failure.getCause().getClass());
        assertEquals("Failed", failure.getCause().getMessage());
    }
}
