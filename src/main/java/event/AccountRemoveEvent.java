package event;

/** Posted when a saved account (uid) is removed from this device. */
public class AccountRemoveEvent {
    private final int uid;

    public AccountRemoveEvent(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
