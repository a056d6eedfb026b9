package avatarevents;

/** Posted after the user's avatar has changed on the server. */
public class AvatarChangedEvent {
}
