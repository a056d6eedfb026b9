package remarkevent;

/** The remark name the user gave another user changed. */
public class RemarkNameEvent {
    private final String remarkName;

    public RemarkNameEvent(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRemarkName() { return remarkName; }
}
