package com.pelmevex.app56599.event.forum;

/** A board's data changed. */
public class ForumUpdateEvent {
}
