package event;

/** Asks the profile header to refresh itself. */
public class ProfileRefreshEvent {
}
