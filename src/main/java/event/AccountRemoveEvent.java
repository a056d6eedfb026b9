package event;

/** Posted when a saved account (uid) is removed from this device. */
public class AccountRemoveEvent {
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
