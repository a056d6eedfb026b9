package userevents;

/** Posted when the dating profile was saved. */
public class ProfileUpdatedEvent {
}
