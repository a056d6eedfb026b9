package remark;

/** Posted on the bus when the remark name of a user was set ("" = removed). */
public class RemarkNameEvent {
    private final String remarkName;

    public RemarkNameEvent(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
