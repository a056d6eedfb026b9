package event;

/** Posted on the bus when the user has logged out (also LoginOutEvent for the base library's listeners). */
public class UserLogoutEvent {
}
