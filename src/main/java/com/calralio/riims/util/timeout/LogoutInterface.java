/*
 * A single callback with no arguments and no result; what logging out does is left to the
 * implementer.
 */
package com.calralio.riims.util.timeout;

/**
 * Told by MyApplication's session timer that the idle time is over.
 */
public interface LogoutInterface {
    void LogoutSession();
}
