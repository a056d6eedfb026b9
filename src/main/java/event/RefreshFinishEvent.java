package event;

/** The forum plate pages finished refreshing. */
public class RefreshFinishEvent {
}
