package event;

/** Asks the screen on top to show the full-screen ad itself. */
public class ShowFullAdEvent {
}
