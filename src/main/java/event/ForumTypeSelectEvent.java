package event;

/** A post type (0 = all) was picked in the forum type popup. */
public class ForumTypeSelectEvent {
    private final int typeId;

    public ForumTypeSelectEvent(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
