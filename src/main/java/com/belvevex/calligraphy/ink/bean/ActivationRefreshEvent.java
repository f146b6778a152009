/*
 * Empty marker type with no fields or methods of its own.
 */
package com.belvevex.calligraphy.ink.bean;

public class ActivationRefreshEvent {
}
