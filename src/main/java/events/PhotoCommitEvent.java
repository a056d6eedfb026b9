package events;

/** Posted on the app bus when a picker screen commits the current selection. */
public class PhotoCommitEvent {
}
