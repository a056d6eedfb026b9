package event;

/** Bus event: a like was given or taken back (entity = what was liked, thumbValue = the new count). */
public class ThumbsUpEvent {
    private final boolean thumbsUp;
    private final Object entity;
    private final int thumbValue;

    public ThumbsUpEvent(boolean thumbsUp, Object entity, int thumbValue) {
        this.thumbsUp = thumbsUp;
        this.entity = entity;
        this.thumbValue = thumbValue;
    }

    public boolean isThumbsUp() { return thumbsUp; }

    public Object getEntity() { return entity; }

    public int getThumbValue() { return thumbValue; }
}
