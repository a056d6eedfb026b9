package events;

/** Posted on the bus when a user name changed. */
public class UsernameEvent {
    private final String username;

    public UsernameEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
