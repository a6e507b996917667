package com.garbeno.integration.util;

/**
 * Writes the deployment traces, one line each, on standard error. Level 1 marks a failure and
 * level 3 progress; every level is written.
 */
public class SiebelTrace
{
    private static final SiebelTrace instance = new SiebelTrace();

    private SiebelTrace()
    {
    }

    public static SiebelTrace getInstance()
    {
        return instance;
    }

    /**
     * The error's message, when there is an error, follows the message on the same line.
     */
    public void trace(Throwable error, int level, String componentName, String message)
    {
        // Nothing filters by level. An error without a message ends the line with Error: null.
        System.err.println("[" + level + "] " + componentName + ": " + message +
                           (error == null ? "" : " Error: " + error.getMessage()));
    }
}
