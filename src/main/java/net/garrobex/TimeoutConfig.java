/*
 * Mutable holder for one public int, timeoutSeconds, which starts at zero.
 */
package net.garrobex;

public class TimeoutConfig {
	
    public int timeoutSeconds;
}
