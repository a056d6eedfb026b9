package event;

/** The review state of the logged-in user's dating profile (0 in review, 1 passed, 2 rejected). */
public class ReviewStatusEvent {
    private final int status;

    public ReviewStatusEvent(int status) { this.status = status; }

    public int getStatus() { return status; }
}
