/*
 * Groups small, independent probes. Static methods print a fixed greeting, and instance methods
 * count a local loop to ten, throw a wrapped exception, return the current time as a Date, or
 * compare successive readings of the system clock. The class has no fields, so no state is shared
 * and the methods can be called in any order. Each method's only effect is its console output, its
 * return value or the exception it throws.
 */
package com.velvinex.xfxy.code.demo;

import java.util.Date;

public class TimeProbe {

    /**
     * Prints Hello on its own line and never reads args, so args may be null or empty; printHello2
     * through printHello13 behave the same way.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The semicolon after this body is an empty member declaration that the compiler accepts, and
     * it changes nothing.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    };

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    };

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    };

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    };

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    };

    /**
     * Counts i from 0 to 10 in ten steps and then discards it, so the method has no visible
     * effect; spinLoop1 through spinLoop6 match it.
     */
    void spinLoop() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Always throws. The unchecked RuntimeException carries the checked Exception as its cause, so
     * callers need no throws clause and can reach the Failed message through getCause().
     */
    void throwWrapped() {
        Exception exc = new Exception("Failed");
        throw new RuntimeException(exc);
    }

    /**
     * Returns a new Date holding the clock time at the moment of the call, so two calls give two
     * distinct objects.
     */
    Date getDate() {
        return new Date();
    }

    /**
     * Takes one clock reading in milliseconds, then prints one of three messages depending on how
     * later readings compare with it.
     */
    void checkClockSkew() {
        long now = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test uses a third reading rather
        // than the one just compared. A second reading below the first means the wall clock was
        // set back between reads. On a fast machine the equal branch is common, because several
        // reads can fall within the same millisecond.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop1() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void spinLoop2() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void spinLoop3() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void spinLoop4() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void spinLoop5() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Same as throwWrapped: each call builds a fresh cause and wrapper before throwing.
     */
    void throwWrapped1() {
        Exception exc = new Exception("Failed");
        throw new RuntimeException(exc);
    }

    Date getDate1() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockSkew, with its own independent readings.
     */
    void checkClockSkew1() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped2() {
        Exception exc = new Exception("Failed");
        throw new RuntimeException(exc);
    }

    void throwWrapped3() {
        Exception exc = new Exception("Failed");
        throw new RuntimeException(exc);
    }

    void checkClockSkew6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDate2() {
        return new Date();
    }

    Date getDate3() {
        return new Date();
    }

    void throwWrapped4() {
        Exception exc = new Exception("Failed");
        throw new RuntimeException(exc);
    }

    Date getDate4() {
        return new Date();
    }

    Date getDate5() {
        return new Date();
    }

    void checkClockSkew7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getDate6() {
        return new Date();
    }

    /**
     * Like spinLoop, ends with i at 10 and leaves nothing behind.
     */
    void spinLoop6() {
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }
}
