/*
 * Runs TimeProbe's three helpers through the shared checks: the static greeting must print Hello
 * even when given null, the clock check must print one of the known lines, and throwWrapped must
 * throw the wrapped Failed exception.
 */
package com.velvinex.xfxy.code.demo;

import static com.velvinex.xfxy.code.ProbeChecks.assertPrintsAClockLine;
import static com.velvinex.xfxy.code.ProbeChecks.assertWrapsFailed;
import static com.velvinex.xfxy.code.ProbeChecks.printed;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeProbeTest {

    @Test
    public void helpersGreetCheckTheClockAndFail() {
        TimeProbe probe = new TimeProbe();
        assertEquals("Hello", printed(() -> TimeProbe.printHello1(null)));
        assertPrintsAClockLine(probe::checkClockSkew);
        assertWrapsFailed(probe::throwWrapped);
    }
}
