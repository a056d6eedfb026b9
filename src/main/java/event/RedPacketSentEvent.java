package event;

/** Bus event: a red packet was paid for and sent to this target. */
public class RedPacketSentEvent {
    private final int targetType;
    private final int targetId;

    public RedPacketSentEvent(int targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public int getTargetType() { return targetType; }

    public int getTargetId() { return targetId; }
}
