/*
 * Event class with no fields; posting it is the whole signal.
 */
package com.welvinix.comm.event;

public class WxShareEvent {
}
