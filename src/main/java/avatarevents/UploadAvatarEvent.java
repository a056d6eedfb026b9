package avatarevents;

/** Result of an avatar upload started with a from_type: success and the uploaded file's key. */
public class UploadAvatarEvent {
    private final String fromType;
    private final boolean success;
    private final String avatarKey;

    public UploadAvatarEvent(String fromType, boolean success, String avatarKey) {
        this.fromType = fromType;
        this.success = success;
        this.avatarKey = avatarKey;
    }

    public String getFromType() {
        return fromType;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAvatarKey() {
        return avatarKey;
    }
}
