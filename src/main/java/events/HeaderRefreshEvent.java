package events;

/** Posted on the bus when the person page header must redraw; carries nothing. */
public class HeaderRefreshEvent {
}
