/*
 * Holds the new name, fixed at construction, for receivers to read through getUsername.
 */
package event;

/** The user's name changed. */
public class UserNameEvent {
    private final String username;

    public UserNameEvent(String username) { this.username = username; }

    public String getUsername() { return username; }
}
