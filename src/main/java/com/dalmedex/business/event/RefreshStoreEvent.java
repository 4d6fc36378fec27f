/*
 * Declares no members, so code can tell it apart only by type.
 */
package com.dalmedex.business.event;

public class RefreshStoreEvent {
}
