package events;

/** Posted on the bus when the person page must reload; carries nothing. */
public class RefreshEvent {
}
